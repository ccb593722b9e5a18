package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.AccountInfoPresenter;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

public abstract class AccountInfoBinding extends ViewDataBinding {
    public AccountInfoResponseModel accountInfo;
    public AccountInfoPresenter addressInfo;
    public final AppCompatSpinner countrySpinner;
    public final TextInputLayout cityLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatSpinner taxSpinner;
    public final Switch emailSwitch;
    public final Switch newsletterSwitch;
    public final TextInputLayout emailLayout;
    public final AppCompatButton updateButton;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final AppCompatTextView titleText;

    public final AppCompatTextView oldPasswordText;

    public final TextInputLayout taxLayout;
    public final AppCompatButton saveButton;
    public final TextInputLayout phoneLayout;
    public Boolean isLoggedIn;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout dobLayout;
    public final AppCompatTextView dobText;
    public final AppCompatTextView dobHintText;
    public final AppCompatTextView newPasswordText;
    public final AppCompatSpinner genderSpinner;
    public final TextInputLayout stateLayout;

    public AccountInfoBinding(Object bindingComponent, View root, int localFieldCount, Switch emailSwitch, Switch newsletterSwitch, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, AppCompatButton saveButton, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatSpinner countrySpinner, TextInputLayout phoneLayout, TextInputLayout streetLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout, AppCompatTextView oldPasswordText, AppCompatTextView newPasswordText, AppCompatSpinner genderSpinner, AppCompatButton updateButton, TextInputLayout dobLayout, AppCompatTextView dobText, AppCompatTextView dobHintText, AppCompatSpinner taxSpinner, TextInputLayout taxLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailSwitch = emailSwitch;
        this.newsletterSwitch = newsletterSwitch;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.saveButton = saveButton;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countrySpinner = countrySpinner;
        this.phoneLayout = phoneLayout;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.oldPasswordText = oldPasswordText;
        this.newPasswordText = newPasswordText;
        this.genderSpinner = genderSpinner;
        this.updateButton = updateButton;
        this.dobLayout = dobLayout;
        this.dobText = dobText;
        this.dobHintText = dobHintText;
        this.taxSpinner = taxSpinner;
        this.taxLayout = taxLayout;
    }

    public abstract void setAccountInfo(AccountInfoResponseModel accountInfoResponseModel);

    public abstract void setAddress(AccountInfoPresenter accountInfoPresenter);

    public abstract void setLoggedIn(Boolean bool);
}
