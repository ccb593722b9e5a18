/*
 * Data-binding base for a guest order lookup form. It keeps email, last name, order id and zip
 * inputs with their TextInputLayouts, and a country dropdown. It also holds a
 * GuestOrderLookupViewModel and a loading flag, and leaves setViewModel and setLoading to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.GuestOrderLookupViewModel;

public abstract class EditAddressBinding extends ViewDataBinding {
    public GuestOrderLookupViewModel viewModel;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final TextInputEditText email;
    public final TextInputLayout emailTil;
    /**
     * A boxed Boolean, so it has three states: null until set, then true or false.
     */
    public Boolean loading;
    public final TextInputEditText lastName;
    public final TextInputLayout lastNameTil;
    public final TextInputEditText zip;
    public final TextInputLayout zipTil;
    public final TextInputEditText orderId;
    public final TextInputLayout orderIdTil;

    /**
     * Views are taken by position, and the parameter names differ from their fields. firstNameText
     * becomes email, firstNameLayout becomes emailTil, streetText becomes orderId, streetLayout
     * becomes orderIdTil, phoneText becomes zip and phoneLayout becomes zipTil. Passing the views
     * in any other order binds the wrong inputs.
     */
    public EditAddressBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText firstNameText, TextInputLayout firstNameLayout, TextInputEditText lastNameText, TextInputLayout lastNameLayout, AppCompatAutoCompleteTextView countryDropdown, TextInputLayout textInputLayout, TextInputEditText streetText, TextInputLayout streetLayout, MaterialCardView materialCardView, TextInputEditText phoneText, TextInputLayout phoneLayout) {
        super(bindingComponent, root, localFieldCount);
        this.email = firstNameText;
        this.emailTil = firstNameLayout;
        this.lastName = lastNameText;
        this.lastNameTil = lastNameLayout;
        this.countryDropdown = countryDropdown;
        this.orderId = streetText;
        this.orderIdTil = streetLayout;
        this.zip = phoneText;
        this.zipTil = phoneLayout;
    }

    public abstract void setViewModel(GuestOrderLookupViewModel guestOrderLookupViewModel);

    public abstract void setLoading(Boolean bool);
}
