/*
 * Binds a login bottom sheet with username, password, OTP and hidden email inputs and many buttons
 * to a LoginFormModel, a LoginBottomSheetHandler and a loading flag. Setters set dirty bits (1
 * form, 2 loading, 4 handler) and request a rebind, invalidateAll sets 8, and the form is also
 * observed in slot 0 so its whole-object change notifications set bit 1. executeBindings writes
 * the form's strings into the inputs, disables the action views and shows the progress bar while
 * loading, and on full invalidation applies styles, hints, text watchers and click listeners.
 * Watchers copy edits back into the current form, and nine click ids are routed through onClick to
 * handler methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.indiahandmade.R;
import com.lorvilia.mobikul.handlers.LoginBottomSheetHandler;
import com.lorvilia.mobikul.models.user.LoginFormModel;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class LoginBottomSheetBinding extends LoginFormBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Views with ids but no bound expressions are mapped to slots 23 to 33 so the constructor can
     * pass them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.otp_til, 23);
        sViewsWithIds.put(R.id.digit1, 24);
        sViewsWithIds.put(R.id.digit2, 25);
        sViewsWithIds.put(R.id.digit3, 26);
        sViewsWithIds.put(R.id.digit4, 27);
        sViewsWithIds.put(R.id.digit5, 28);
        sViewsWithIds.put(R.id.digit6, 29);
        sViewsWithIds.put(R.id.keyboard_height_layout, 30);
        sViewsWithIds.put(R.id.signInWithGoogleButton, 31);
        sViewsWithIds.put(R.id.fingerprint_error_tv, 32);
        sViewsWithIds.put(R.id.finger_print_iv, 33);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final ProgressBar mboundView22;
    @NonNull
    public final TextInputEditText mboundView7;
    @NonNull
    public final TextInputEditText mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public LoginBottomSheetBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-four slots: 0 to 22 come from views the layout binds and 23 to 33 from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private LoginBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which setForm uses for the form.
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (android.widget.EditText) bindings[24],
                (android.widget.EditText) bindings[25],
                (android.widget.EditText) bindings[26],
                (android.widget.EditText) bindings[27],
                (android.widget.EditText) bindings[28],
                (android.widget.EditText) bindings[29],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[33],
                (android.widget.TextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (android.widget.Button) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (android.view.View) bindings[30],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.LinearLayout) bindings[23],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (android.widget.Button) bindings[13],
                (android.widget.Button) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (com.google.android.gms.common.SignInButton) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20]);

        // Clears the tags that inflation used to find these views.
        loginButton.setTag(null);
        signUpButton.setTag(null);
        generateOtpButton.setTag(null);
        emailLayout.setTag(null);
        forgotPasswordText.setTag(null);
        otpGenerateButton.setTag(null);
        hiddenEmailInput.setTag(null);
        otpInput.setTag(null);
        keyboardHeightView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        passwordLayout.setTag(null);
        resendOtpButton.setTag(null);
        passwordLoginButton.setTag(null);
        otpLoginButton.setTag(null);
        signInWithOtpButton.setTag(null);
        signInWithPasswordButton.setTag(null);
        otpInfoText.setTag(null);
        resendInfoText.setTag(null);
        passwordInfoText.setTag(null);
        // Registers this binding on the root so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        // Source ids, not field names, drive onClick: mCallback10 to mCallback18 carry ids 1 to 9,
        // and executeBindings attaches each one to a single view.
        this.mCallback10 = new BindingClickListener(this, 1);
        this.mCallback14 = new BindingClickListener(this, 5);
        this.mCallback15 = new BindingClickListener(this, 6);
        this.mCallback11 = new BindingClickListener(this, 2);
        this.mCallback16 = new BindingClickListener(this, 7);
        this.mCallback12 = new BindingClickListener(this, 3);
        this.mCallback17 = new BindingClickListener(this, 8);
        this.mCallback13 = new BindingClickListener(this, 4);
        this.mCallback18 = new BindingClickListener(this, 9);
        // The first pass runs every branch, since bit 8 is inside all three masks.
        invalidateAll();
    }

    @Override
    @MainThread
    public void setForm(LoginFormModel form) {
        // Moves observation in slot 0 to the new form so its change notifications reach
        // onFieldChange.
        updateRegistration(0, form);
        this.form = form;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    @MainThread
    public void setHandler(LoginBottomSheetHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings because onClick reads handler when a click
            // happens.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    @MainThread
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 2 lies in the 0xa mask, which drives the enabled states and the progress bar.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, read under the lock.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops older bits; 8 alone is enough because it is inside the 0xa, 0x9 and
            // 0x8 masks.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the form.
        switch (localFieldId) {
            case 0:
                return onChangeForm((LoginFormModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForm(LoginFormModel Form, int fieldId) {
        // field id 0 means any property of the form changed
        if (fieldId == 0) {
            // Other field ids fall through and return false, so a change to one named property of
            // the form triggers no rebind here.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets setters called during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loginValid holds the loading flag as set through setLoading.
        Boolean loginValid = loading;
        int loadingVisibilityView22 = 0;
        String formPassword = null;
        String formHiddenEmail = null;
        String formOtp = null;
        String formUsername = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading1 = false;
        LoginFormModel form = this.form;

        // 0xa covers loading (2) and full (8); safeUnbox turns null into false, so a null flag
        // leaves the views enabled and the progress bar hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loginValid);
            // read !ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading1 = !androidxDatabindingViewDataBindingSafeUnboxLoading;
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // progress bar is shown only while loading
            loadingVisibilityView22 = androidxDatabindingViewDataBindingSafeUnboxLoading ? View.VISIBLE : View.GONE;
        }
        // form != null
        boolean formJavaLangObjectNull = false;

        // 0x9 covers form (1) and full (8); with a null form all four strings stay null and the
        // inputs are cleared.
        if ((dirtyFlags & 0x9L) != 0) {

            // form != null
            formJavaLangObjectNull = (form) != (null);

            if (formJavaLangObjectNull) {
                // read form.password
                formPassword = form.getPassword();
                // read form.hidden_email
                formHiddenEmail = form.getHidden_email();
                // read form.otp
                formOtp = form.getOtp();
                // read form.username
                formUsername = form.getUsername();
            }
        }
        // Twelve views get the inverse of loading as their enabled state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.generateOtpButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.forgotPasswordText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.otpGenerateButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.mboundView22.setVisibility(loadingVisibilityView22);
            this.resendOtpButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.passwordLoginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.otpLoginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.signInWithOtpButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.signInWithPasswordButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.otpInfoText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.resendInfoText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
            this.passwordInfoText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoading1);
        }
        // Runs only on full invalidation, because none of these listeners, styles, hints or sizes
        // depends on a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginButton.setOnClickListener(mCallback18);
            BindingAdapters.Companion.applyStyle(this.loginButton, 7);
            BindingAdapters.Companion.applyStyle(this.signUpButton, 5);
            // The hint is looked up from resources each full pass rather than stored.
            this.emailLayout.setHint(this.emailLayout.getResources().getString(R.string.email_or_mobile));
            this.forgotPasswordText.setOnClickListener(mCallback11);
            BindingAdapters.Companion.applyStyle(this.otpGenerateButton, 0);
            this.otpGenerateButton.setOnClickListener(mCallback13);
            // Each watcher reports after-change events to the matching inverse listener, which
            // writes the text back into the form.
            TextViewBindingAdapter.setTextWatcher(this.hiddenEmailInput, null, null, null, hiddenEmailCallback);
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, otpCallback);
            // The keyboard spacer view is given the height stored in UiUtils.SCREEN_HEIGHT.
            BindingAdapters.setHeight(this.keyboardHeightView, UiUtils.SCREEN_HEIGHT);
            BindingAdapters.Companion.applyStyle(this.mboundView0, 6);
            BindingAdapters.Companion.applyStyle(this.mboundView2, 4);
            this.mboundView2.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, usernameCallback);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, passwordCallback);
            this.passwordLayout.setHint(this.passwordLayout.getResources().getString(R.string.password));
            this.resendOtpButton.setOnClickListener(mCallback17);
            BindingAdapters.Companion.applyStyle(this.passwordLoginButton, 0);
            this.passwordLoginButton.setOnClickListener(mCallback12);
            BindingAdapters.Companion.applyStyle(this.otpLoginButton, 0);
            this.otpLoginButton.setOnClickListener(mCallback14);
            this.signInWithOtpButton.setOnClickListener(mCallback15);
            this.signInWithPasswordButton.setOnClickListener(mCallback16);
        }
        // Runs in the same pass as the block above, so on the first pass the watchers are already
        // attached when these texts are set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.hiddenEmailInput, formHiddenEmail);
            TextViewBindingAdapter.setText(this.otpInput, formOtp);
            TextViewBindingAdapter.setText(this.mboundView7, formUsername);
            TextViewBindingAdapter.setText(this.mboundView9, formPassword);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        LoginBottomSheetHandler handler = this.handler;
        // form != null
        boolean formJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // form
        LoginFormModel form = this.form;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler != null
        boolean handlerJavaLangObjectNull4 = false;
        // form
        LoginFormModel form1 = form;
        // handler != null
        boolean handlerJavaLangObjectNull5 = false;
        // handler != null
        boolean handlerJavaLangObjectNull6 = false;


        // Ids map as follows: 1 close image to cancel, 2 forgot password, 3 password login button
        // to login, 4 OTP generate, 5 OTP login, 6 sign in with OTP, 7 sign in with password, 8
        // resend to OTP generate, 9 loginButton to sign up.
        switch (sourceId) {
            case 7: {
                // handler != null
                handlerJavaLangObjectNull6 = (handler) != (null);
                if (handlerJavaLangObjectNull6) {

                    handler.onClickSignInUsingPassword();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                // form != null
                formJavaLangObjectNull = (form) != (null);

                // Forgot password is the only case that also needs a form, because it reads the
                // username from it.
                if (handlerJavaLangObjectNull2 && formJavaLangObjectNull) {
                    // Passes the username last written by usernameCallback or pushed in by
                    // executeBindings.
                    handler.onClickForgotPassword(form.getUsername());
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {


                    // The form is passed even when null, so the handler must cope with a missing
                    // form.
                    handler.onClickOTPGenerate(form);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);

                if (handlerJavaLangObjectNull1) {


                    // form1 is the same reference as form, so this passes the current form.
                    handler.onClickLogin(form1);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull5 = (handler) != (null);

                if (handlerJavaLangObjectNull5) {


                    handler.onClickOTPLogin(form1);
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull4 = (handler) != (null);

                if (handlerJavaLangObjectNull4) {


                    handler.onClickSignInUsingOTP();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);


                if (handlerJavaLangObjectNull3) {


                    // Resend shares OTP generation with id 4.
                    handler.onClickOTPGenerate(form);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);

                if (handlerJavaLangObjectNull2) {


                    handler.onClickCancelBtn();
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);

                if (handlerJavaLangObjectNull1) {


                    handler.onClickSignUp();
                }
                break;
            }
        }
    }

    /**
     * Reads the hidden email input's text and stores it in whichever form is current at the time
     * of the edit; with no form the edit is dropped.
     */
    public InverseBindingListener hiddenEmailCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueOfHidden_email = TextViewBindingAdapter.getTextString(hiddenEmailInput);
            LoginFormModel formObject = form;
            if (formObject != null) {
                formObject.setHidden_email(valueOfHidden_email);
            }
        }
    };


    /**
     * Same write-back as above, for the OTP input into the form's otp field.
     */
    public InverseBindingListener otpCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueOfOtp = TextViewBindingAdapter.getTextString(otpInput);
            LoginFormModel formObject = form;
            if (formObject != null) {
                formObject.setOtp(valueOfOtp);
            }
        }
    };


    /**
     * Writes the username input's text back into the current form.
     */
    public InverseBindingListener usernameCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueOfUsername = TextViewBindingAdapter.getTextString(mboundView7);
            LoginFormModel formObject = form;
            if (formObject != null) {
                formObject.setUsername(valueOfUsername);
            }
        }
    };


    /**
     * Writes the password input's text back into the current form.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String valueOfPassword = TextViewBindingAdapter.getTextString(mboundView9);
            LoginFormModel formObject = form;
            if (formObject != null) {
                formObject.setPassword(valueOfPassword);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 are the same ids the setters notify; others return false, and a value
        // of the wrong type fails the cast.
        if (16 == variableId) {
            setForm((LoginFormModel) variable);
        } else if (36 == variableId) {
            setHandler((LoginBottomSheetHandler) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
