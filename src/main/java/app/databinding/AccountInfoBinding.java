/*
 * Base data-binding class for an account details form. It holds final references to the form's
 * switches, text input layouts, spinners, headings and buttons. It also holds three mutable bound
 * values: the account response model, a presenter and a loading flag. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores the views.
 * setModel, setPresenter and setLoading are left to a concrete subclass.
 */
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
    /**
     * Null until assigned, as are presenter and loading. loading is a boxed Boolean, so it can
     * also hold null instead of true or false.
     */
    public AccountInfoResponseModel accountInfo;
    public AccountInfoPresenter presenter;
    public final AppCompatSpinner genderSpinner;
    public final TextInputLayout mobileLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatSpinner suffixSpinner;
    public final Switch changeEmailSwitch;
    public final Switch changePasswordSwitch;
    public final TextInputLayout dobLayout;
    public final AppCompatButton deleteAccountButton;
    public final TextInputLayout confirmNewPasswordLayout;
    public final TextInputLayout currentPasswordLayout;
    public final AppCompatTextView genderHeading;

    public final AppCompatTextView oldPasswordText;

    public final TextInputLayout taxLayout;
    public final AppCompatButton saveButton;
    public final TextInputLayout lastNameLayout;
    public Boolean loading;
    public final TextInputLayout emailLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout prefixLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout suffixLayout;
    public final AppCompatTextView dobText;
    public final AppCompatTextView suffixHeading;
    public final AppCompatTextView prefixHeading;
    public final AppCompatSpinner prefixSpinner;
    public final TextInputLayout newPasswordLayout;

    /**
     * Views are stored by argument position, and several parameter names differ from the field
     * they fill. For example, emailSwitch goes to changeEmailSwitch, firstNameLayout to
     * confirmNewPasswordLayout, emailLayout to dobLayout, passwordLayout to emailLayout,
     * countrySpinner to genderSpinner, genderSpinner to prefixSpinner and dobLayout to
     * suffixLayout. Callers must therefore pass views in exactly this order.
     */
    public AccountInfoBinding(Object bindingComponent, View root, int localFieldCount, Switch emailSwitch, Switch newsletterSwitch, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, AppCompatButton saveButton, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatSpinner countrySpinner, TextInputLayout phoneLayout, TextInputLayout streetLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout, AppCompatTextView oldPasswordText, AppCompatTextView newPasswordText, AppCompatSpinner genderSpinner, AppCompatButton updateButton, TextInputLayout dobLayout, AppCompatTextView dobText, AppCompatTextView dobHintText, AppCompatSpinner taxSpinner, TextInputLayout taxLayout) {
        super(bindingComponent, root, localFieldCount);
        this.changeEmailSwitch = emailSwitch;
        this.changePasswordSwitch = newsletterSwitch;
        this.confirmNewPasswordLayout = firstNameLayout;
        this.currentPasswordLayout = lastNameLayout;
        this.dobLayout = emailLayout;
        this.saveButton = saveButton;
        this.emailLayout = passwordLayout;
        this.firstNameLayout = confirmPasswordLayout;
        this.genderHeading = titleText;
        this.subtitleText = subtitleText;
        this.genderSpinner = countrySpinner;
        this.lastNameLayout = phoneLayout;
        this.middleNameLayout = streetLayout;
        this.mobileLayout = cityLayout;
        this.newPasswordLayout = stateLayout;
        this.prefixLayout = zipLayout;
        this.oldPasswordText = oldPasswordText;
        this.prefixHeading = newPasswordText;
        this.prefixSpinner = genderSpinner;
        this.deleteAccountButton = updateButton;
        this.suffixLayout = dobLayout;
        this.dobText = dobText;
        this.suffixHeading = dobHintText;
        this.suffixSpinner = taxSpinner;
        this.taxLayout = taxLayout;
    }

    /**
     * Which field each of these abstract setters writes, and how the views refresh, is decided by
     * the subclass.
     */
    public abstract void setModel(AccountInfoResponseModel accountInfoResponseModel);

    public abstract void setPresenter(AccountInfoPresenter accountInfoPresenter);

    public abstract void setLoading(Boolean bool);
}
