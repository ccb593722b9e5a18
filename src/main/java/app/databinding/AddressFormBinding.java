/*
 * Abstract data binding base for an address entry form. It holds the form's text inputs, layouts,
 * spinners, labels, containers and buttons as final view fields, and five data variables: the
 * address model, an AddressFormActions handler, and three loading, saving and default flags. A
 * concrete subclass passes the inflated views to the constructor and implements the five setters,
 * which is where variable values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.checkout.AddressFormActions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AddressFormResponseModel;

/**
 * Extends the androidx ViewDataBinding, which owns the root view and schedules rebinds; this class
 * adds only view references and variable declarations on top of it.
 */
public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so code can read these
     * references directly for the binding's whole lifetime instead of looking views up.
     */
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameField;
    public final TextInputLayout lastNameLayout;
    public final NestedScrollView scrollView;
    public final AppCompatAutoCompleteTextView countryField;
    public final FloatingActionButton floatingButton;
    public final LinearLayout defaultBillingContainer;
    public final LinearLayout defaultShippingContainer;
    public final TextInputLayout cityLayout;
    public final TextInputEditText cityField;
    public final TextInputLayout stateLayout;
    public final TextInputLayout street0Layout;
    public final TextInputEditText emailField;
    public final TextInputLayout regionLayout;
    public final TextInputEditText street0Field;
    public final TextInputLayout street1Layout;
    public final TextInputLayout companyLayout;
    public final AppCompatTextView prefixLabel;
    public final AppCompatTextView streetLabel;
    public final AppCompatSpinner prefixSpinner;
    public final AppCompatButton saveButton;
    public final LinearLayout saveInAddressBookContainer;
    public final TextInputLayout street2Layout;
    public final AppCompatAutoCompleteTextView regionDropdown;
    public final TextInputLayout street3Layout;
    public final AppCompatTextView suffixLabel;
    public final TextInputLayout middleNameLayout;
    public final TextInputEditText street1Field;
    public final TextInputLayout emailLayout;
    public final TextInputEditText lastNameField;
    public final TextInputLayout prefixLayout;
    public final TextInputEditText street2Field;
    public final TextInputLayout suffixLayout;
    public final TextInputEditText street3Field;
    public final TextInputLayout faxLayout;
    public final AppCompatTextView errorText;
    public final AppCompatTextView hintText;
    public final AppCompatSpinner suffixSpinner;
    public final TextInputLayout zipLayout;
    public final TextInputLayout telephoneLayout;

    /**
     * These are plain public fields, so assigning one directly skips setAddress or setViewModel,
     * and whatever the subclass does in those setters does not run.
     */
    public AddressFormResponseModel address;
    public AddressFormActions viewModel;
    /**
     * The flags are boxed Booleans and may be null; data binding's safeUnbox, as used by other
     * bindings here, reads null as false.
     */
    public Boolean isLoading;
    public Boolean isSaving;
    public Boolean isDefault;

    /**
     * Views are stored by argument position, so each parameter lands in the field declared at the
     * same place in the list even where the names differ. For example, the sixth view argument,
     * declared saveButton, becomes floatingButton, and the twenty-first, cancelButton, becomes
     * saveButton. Callers must pass views in exactly this order.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout firstNameLayout
        , TextInputEditText firstNameField
        , TextInputLayout lastNameLayout
        , NestedScrollView scrollView
        , AppCompatAutoCompleteTextView countryField
        , FloatingActionButton saveButton
        , LinearLayout addressContainer
        , LinearLayout buttonContainer
        , TextInputLayout cityLayout
        , TextInputEditText cityField
        , TextInputLayout streetLayout
        , TextInputLayout postcodeLayout
        , TextInputEditText postcodeField
        , TextInputLayout regionLayout
        , TextInputEditText regionField
        , TextInputLayout phoneLayout
        , TextInputLayout companyLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatSpinner regionSpinner
        , AppCompatButton cancelButton
        , LinearLayout defaultContainer
        , TextInputLayout vatLayout
        , AppCompatAutoCompleteTextView cityDropdown
        , TextInputLayout countryLayout
        , AppCompatTextView defaultLabel
        , TextInputLayout middleNameLayout
        , TextInputEditText middleNameField
        , TextInputLayout emailLayout
        , TextInputEditText lastNameField
        , TextInputLayout prefixLayout
        , TextInputEditText prefixField
        , TextInputLayout suffixLayout
        , TextInputEditText suffixField
        , TextInputLayout faxLayout
        , AppCompatTextView errorText
        , AppCompatTextView hintText
        , AppCompatSpinner stateSpinner
        , TextInputLayout zipLayout
        , TextInputLayout telephoneLayout
    ) {
        // _localFieldCount sizes the superclass's table of observed fields. The other bindings
        // here pass 0 when they watch nothing and 1 when one model is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.firstNameField = firstNameField;
        this.lastNameLayout = lastNameLayout;
        this.scrollView = scrollView;
        this.countryField = countryField;
        this.floatingButton = saveButton;
        this.defaultBillingContainer = addressContainer;
        this.defaultShippingContainer = buttonContainer;
        this.cityLayout = cityLayout;
        this.cityField = cityField;
        this.stateLayout = streetLayout;
        this.street0Layout = postcodeLayout;
        this.emailField = postcodeField;
        this.regionLayout = regionLayout;
        this.street0Field = regionField;
        this.street1Layout = phoneLayout;
        this.companyLayout = companyLayout;
        this.prefixLabel = titleText;
        this.streetLabel = subtitleText;
        this.prefixSpinner = regionSpinner;
        this.saveButton = cancelButton;
        this.saveInAddressBookContainer = defaultContainer;
        this.street2Layout = vatLayout;
        this.regionDropdown = cityDropdown;
        this.street3Layout = countryLayout;
        this.suffixLabel = defaultLabel;
        this.middleNameLayout = middleNameLayout;
        this.street1Field = middleNameField;
        this.emailLayout = emailLayout;
        this.lastNameField = lastNameField;
        this.prefixLayout = prefixLayout;
        this.street2Field = prefixField;
        this.suffixLayout = suffixLayout;
        this.street3Field = suffixField;
        this.faxLayout = faxLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.suffixSpinner = stateSpinner;
        this.zipLayout = zipLayout;
        this.telephoneLayout = telephoneLayout;
    }

    /**
     * The setters are abstract, so the concrete subclass decides how each new value is stored and
     * pushed into the views.
     */
    public abstract void setAddress(AddressFormResponseModel address);
    public abstract void setViewModel(AddressFormActions viewModel);
    public abstract void setIsLoading(Boolean isLoading);
    public abstract void setIsSaving(Boolean isSaving);
    public abstract void setIsDefault(Boolean isDefault);
}
