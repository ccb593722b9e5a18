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

public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameField;
    public final TextInputLayout lastNameLayout;
    public final NestedScrollView scrollView;
    public final AppCompatAutoCompleteTextView countryField;
    public final FloatingActionButton saveButton;
    public final LinearLayout addressContainer;
    public final LinearLayout buttonContainer;
    public final TextInputLayout cityLayout;
    public final TextInputEditText cityField;
    public final TextInputLayout streetLayout;
    public final TextInputLayout postcodeLayout;
    public final TextInputEditText postcodeField;
    public final TextInputLayout regionLayout;
    public final TextInputEditText regionField;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout companyLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatSpinner regionSpinner;
    public final AppCompatButton cancelButton;
    public final LinearLayout defaultContainer;
    public final TextInputLayout vatLayout;
    public final AppCompatAutoCompleteTextView cityDropdown;
    public final TextInputLayout countryLayout;
    public final AppCompatTextView defaultLabel;
    public final TextInputLayout middleNameLayout;
    public final TextInputEditText middleNameField;
    public final TextInputLayout emailLayout;
    public final TextInputEditText lastNameField;
    public final TextInputLayout prefixLayout;
    public final TextInputEditText prefixField;
    public final TextInputLayout suffixLayout;
    public final TextInputEditText suffixField;
    public final TextInputLayout faxLayout;
    public final AppCompatTextView errorText;
    public final AppCompatTextView hintText;
    public final AppCompatSpinner stateSpinner;
    public final TextInputLayout zipLayout;
    public final TextInputLayout telephoneLayout;

    public AddressFormResponseModel mAddress;
    public AddressFormActions mViewModel;
    public Boolean mIsLoading;
    public Boolean mIsSaving;
    public Boolean mIsDefault;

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
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.firstNameField = firstNameField;
        this.lastNameLayout = lastNameLayout;
        this.scrollView = scrollView;
        this.countryField = countryField;
        this.saveButton = saveButton;
        this.addressContainer = addressContainer;
        this.buttonContainer = buttonContainer;
        this.cityLayout = cityLayout;
        this.cityField = cityField;
        this.streetLayout = streetLayout;
        this.postcodeLayout = postcodeLayout;
        this.postcodeField = postcodeField;
        this.regionLayout = regionLayout;
        this.regionField = regionField;
        this.phoneLayout = phoneLayout;
        this.companyLayout = companyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.regionSpinner = regionSpinner;
        this.cancelButton = cancelButton;
        this.defaultContainer = defaultContainer;
        this.vatLayout = vatLayout;
        this.cityDropdown = cityDropdown;
        this.countryLayout = countryLayout;
        this.defaultLabel = defaultLabel;
        this.middleNameLayout = middleNameLayout;
        this.middleNameField = middleNameField;
        this.emailLayout = emailLayout;
        this.lastNameField = lastNameField;
        this.prefixLayout = prefixLayout;
        this.prefixField = prefixField;
        this.suffixLayout = suffixLayout;
        this.suffixField = suffixField;
        this.faxLayout = faxLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.stateSpinner = stateSpinner;
        this.zipLayout = zipLayout;
        this.telephoneLayout = telephoneLayout;
    }

    public abstract void setAddress(AddressFormResponseModel address);
    public abstract void setViewModel(AddressFormActions viewModel);
    public abstract void setIsLoading(Boolean isLoading);
    public abstract void setIsSaving(Boolean isSaving);
    public abstract void setIsDefault(Boolean isDefault);
}
