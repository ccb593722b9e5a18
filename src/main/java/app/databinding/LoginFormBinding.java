/*
 * Abstract data binding that holds a boxed loading flag, a login form model and a handler,
 * together with final references to a login sheet's buttons, text views, six digit edit texts, two
 * input layouts, an animation view and a Google SignInButton. A concrete subclass locates the
 * views, passes them to the constructor in a fixed order and implements the three setters. The
 * constructor itself only stores the views.
 */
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
    /**
     * Boxed Boolean, so it reads null until a value is assigned; any code that unboxes it must
     * handle that case.
     */
    public Boolean loading;
    public LoginFormModel form;
    public LoginBottomSheetHandler handler;
    public final Button otpLoginButton;
    public final AppCompatTextView forgotPasswordText;
    public final AppCompatTextView signInWithPasswordButton;
    /**
     * digit1 to digit6 are six separate edit texts, filled in order from the constructor arguments
     * cityEdit through emailEdit.
     */
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final EditText digit5;
    public final EditText digit6;
    public final TextInputLayout emailLayout;
    public final LottieAnimationView fingerPrintIv;
    public final TextView textInfo;
    public final AppCompatTextView resendInfoText;
    public final Button loginButton;
    public final AppCompatTextView hiddenEmailInput;
    public final AppCompatTextView otpInput;
    public final View keyboardHeightView;
    public final RelativeLayout mainContainer;
    public final LinearLayout otpLayout;
    public final TextInputLayout passwordLayout;
    public final AppCompatTextView resendOtpButton;
    public final Button passwordLoginButton;
    public final Button signUpButton;
    public final AppCompatTextView otpGenerateButton;
    public final AppCompatTextView signInWithOtpButton;
    public final SignInButton signInWithGoogleButton;
    public final AppCompatTextView passwordInfoText;
    public final AppCompatTextView otpInfoText;
    public final AppCompatTextView generateOtpButton;

    /**
     * Arguments are matched to fields by position, not by name: for example, cancelButton is
     * stored as otpLoginButton, signupText as signInWithPasswordButton and footerText as
     * generateOtpButton. A subclass must therefore pass its views in exactly this order.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, final Button cancelButton, final AppCompatTextView forgotPasswordText, final AppCompatTextView signupText, final EditText cityEdit, final EditText addressEdit, final EditText nameEdit, final EditText passwordEdit, final EditText phoneEdit, final EditText emailEdit, final TextInputLayout emailLayout, final LottieAnimationView loadingAnimation, final TextView errorText, final AppCompatTextView titleText, final Button loginButton, final AppCompatTextView subtitleText, final AppCompatTextView hintText, final View divider, final RelativeLayout container, final LinearLayout buttonContainer, final TextInputLayout passwordLayout, final AppCompatTextView helpText, final Button resetButton, final Button signupButton, final AppCompatTextView termsText, final AppCompatTextView privacyText, final SignInButton googleButton, final AppCompatTextView errorLabel, final AppCompatTextView infoText, final AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpLoginButton = cancelButton;
        this.forgotPasswordText = forgotPasswordText;
        this.signInWithPasswordButton = signupText;
        this.digit1 = cityEdit;
        this.digit2 = addressEdit;
        this.digit3 = nameEdit;
        this.digit4 = passwordEdit;
        this.digit5 = phoneEdit;
        this.digit6 = emailEdit;
        this.emailLayout = emailLayout;
        // The LottieAnimationView comes in as loadingAnimation and is kept as fingerPrintIv.
        this.fingerPrintIv = loadingAnimation;
        this.textInfo = errorText;
        this.resendInfoText = titleText;
        this.loginButton = loginButton;
        this.hiddenEmailInput = subtitleText;
        this.otpInput = hintText;
        // keyboardHeightView is typed only as View, matching the divider argument it comes from.
        this.keyboardHeightView = divider;
        this.mainContainer = container;
        this.otpLayout = buttonContainer;
        this.passwordLayout = passwordLayout;
        this.resendOtpButton = helpText;
        this.passwordLoginButton = resetButton;
        this.signUpButton = signupButton;
        this.otpGenerateButton = termsText;
        this.signInWithOtpButton = privacyText;
        this.signInWithGoogleButton = googleButton;
        this.passwordInfoText = errorLabel;
        this.otpInfoText = infoText;
        this.generateOtpButton = footerText;
    }

    /**
     * The three setters are abstract, and this class never writes form, handler or loading itself.
     */
    public abstract void setForm(LoginFormModel form);

    public abstract void setHandler(LoginBottomSheetHandler handler);

    public abstract void setLoading(Boolean loading);
}
