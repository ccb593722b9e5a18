package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.handlers.LoginBottomSheetHandler;
import com.lorvilia.mobikul.models.user.LoginFormModel;

public abstract class LoginFormBinding extends ViewDataBinding {
    public Boolean loading;
    public LoginFormModel form;
    public LoginBottomSheetHandler handler;
    public final Button cancelButton;
    public final AppCompatTextView forgotPasswordText;
    public final AppCompatTextView signupText;
    public final EditText cityEdit;
    public final EditText addressEdit;
    public final EditText nameEdit;
    public final EditText passwordEdit;
    public final EditText phoneEdit;
    public final EditText emailEdit;
    public final TextInputLayout emailLayout;
    public final LottieAnimationView loadingAnimation;
    public final TextView errorText;
    public final AppCompatTextView titleText;
    public final Button loginButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final View divider;
    public final RelativeLayout container;
    public final LinearLayout buttonContainer;
    public final TextInputLayout passwordLayout;
    public final AppCompatTextView helpText;
    public final Button resetButton;
    public final Button signupButton;
    public final AppCompatTextView termsText;
    public final AppCompatTextView privacyText;
    public final SignInButton googleButton;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView infoText;
    public final AppCompatTextView footerText;

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, final Button cancelButton, final AppCompatTextView forgotPasswordText, final AppCompatTextView signupText, final EditText cityEdit, final EditText addressEdit, final EditText nameEdit, final EditText passwordEdit, final EditText phoneEdit, final EditText emailEdit, final TextInputLayout emailLayout, final LottieAnimationView loadingAnimation, final TextView errorText, final AppCompatTextView titleText, final Button loginButton, final AppCompatTextView subtitleText, final AppCompatTextView hintText, final View divider, final RelativeLayout container, final LinearLayout buttonContainer, final TextInputLayout passwordLayout, final AppCompatTextView helpText, final Button resetButton, final Button signupButton, final AppCompatTextView termsText, final AppCompatTextView privacyText, final SignInButton googleButton, final AppCompatTextView errorLabel, final AppCompatTextView infoText, final AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.forgotPasswordText = forgotPasswordText;
        this.signupText = signupText;
        this.cityEdit = cityEdit;
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.loadingAnimation = loadingAnimation;
        this.errorText = errorText;
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.divider = divider;
        this.container = container;
        this.buttonContainer = buttonContainer;
        this.passwordLayout = passwordLayout;
        this.helpText = helpText;
        this.resetButton = resetButton;
        this.signupButton = signupButton;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.googleButton = googleButton;
        this.errorLabel = errorLabel;
        this.infoText = infoText;
        this.footerText = footerText;
    }

    public abstract void setForm(LoginFormModel form);

    public abstract void setHandler(LoginBottomSheetHandler handler);

    public abstract void setLoading(Boolean loading);
}
