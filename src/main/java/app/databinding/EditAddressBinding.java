package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.GuestOrderLookupViewModel;

public abstract class EditAddressBinding extends ViewDataBinding {
    public GuestOrderLookupViewModel address;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final TextInputEditText firstNameText;
    public final TextInputLayout firstNameLayout;
    public Boolean isBusy;
    public final TextInputEditText lastNameText;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText phoneText;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText streetText;
    public final TextInputLayout streetLayout;

    public EditAddressBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText firstNameText, TextInputLayout firstNameLayout, TextInputEditText lastNameText, TextInputLayout lastNameLayout, AppCompatAutoCompleteTextView countryDropdown, TextInputLayout textInputLayout, TextInputEditText streetText, TextInputLayout streetLayout, MaterialCardView materialCardView, TextInputEditText phoneText, TextInputLayout phoneLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameText = firstNameText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameText = lastNameText;
        this.lastNameLayout = lastNameLayout;
        this.countryDropdown = countryDropdown;
        this.streetText = streetText;
        this.streetLayout = streetLayout;
        this.phoneText = phoneText;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setAddress(GuestOrderLookupViewModel guestOrderLookupViewModel);

    public abstract void setBusy(Boolean bool);
}
