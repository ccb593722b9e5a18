/*
 * Binds the delete-account dialog layout to a password form model, a busy flag named rememberMe
 * and a dialog-fragment handler, and turns Delete and Cancel taps into password checks and handler
 * calls. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes only the views
 * whose masks match. The password field is two-way: executeBindings pushes the model's password
 * into the input, and passwordInverseListener writes each edit back into the same model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.DeleteAccountDialogFragment;
import app.ui.click.BindingClickListener;
import app.util.LocaleUtils;
import app.util.LocaleUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.LoginFormModel;

import kotlin.text.StringsKt;

public class DeleteAccountBinding extends LoginFormBinding2 implements BindingClickListener.ClickHandler2 {
    public final TextInputEditText passwordInput;
    public final RelativeLayout mainLayout;
    public final TextView titleView;
    public final TextView deleteButton;
    public final TextView cancelButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener cancelClickListener;
    /**
     * Attached to passwordInput by executeBindings during a full refresh; it copies the current
     * text into loginForm on each change, and with no form set the edit is not stored anywhere.
     */
    public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputTextString = TextViewBindingAdapter.getTextString(passwordInput);
            LoginFormModel loginFormObj = loginForm;
            boolean loginFormJavaLangObjectNull = (loginFormObj) != (null);
            if (loginFormJavaLangObjectNull) {
                loginFormObj.setPassword(passwordInputTextString);
            }
        }
    };
    /**
     * Bits: 0x1 loginForm, 0x2 rememberMe, 0x4 handler, 0x8 full refresh; 0x10 and 0x20 are set
     * only on the local copy inside executeBindings. The -1 start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps ids of views that carry no binding tag to their slot in the array from mapBindings; the
     * password layout lands in slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.password_til, 6);
    }

    public DeleteAccountBinding(DataBindingComponent parentView, View root) {
        // Seven slots: 0 to 5 come from tagged views in the layout and slot 6 from the id lookup
        // in sViewsWithIds.
        this(parentView, root, mapBindings(parentView, root, 7, null, sViewsWithIds));
    }

    private DeleteAccountBinding(DataBindingComponent parentView, View root, Object[] b) {
        // The 1 is the number of observed slots, matching the single slot 0 that
        // updateRegistration uses for loginForm; slot 6 goes to the parent as the password layout.
        super(parentView, root, 1, (TextInputLayout) b[6]);
        this.mainLayout = (RelativeLayout) b[0];
        this.mainLayout.setTag(null);
        this.titleView = (TextView) b[1];
        this.titleView.setTag(null);
        this.passwordInput = (TextInputEditText) b[2];
        this.passwordInput.setTag(null);
        this.deleteButton = (TextView) b[3];
        this.deleteButton.setTag(null);
        this.cancelButton = (TextView) b[4];
        this.cancelButton.setTag(null);
        this.progressBar = (ProgressBar) b[5];
        this.progressBar.setTag(null);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the cases onClick switches on: 1 for Delete, 2 for Cancel.
        this.deleteClickListener = new BindingClickListener(this, 1);
        this.cancelClickListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int id, View view) {
        DeleteAccountDialogFragment handler;
        switch (id) {
            case 1: {
                handler = this.handler;
                // LoginForm model
                LoginFormModel loginFormObj = loginForm;

                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Taps are ignored while the fragment binding's rememberMe is true;
                    // executeBindings uses a field of that name to show progressBar.
                    Boolean isProcessing = handler.fragment.getViewBinding().rememberMe;
                    if (!isProcessing) {
                        // the password must not be blank and must have at least 6 characters after trimming
                        if (StringsKt.isBlank(loginFormObj.getPassword())) {
                            handler.fragment.getViewBinding().passwordTil
                                    .setError(handler.fragment.getString(R.string.password) + " "
                                    + handler.fragment.getString(R.string.is_required));
                            LocaleUtils.CustomerSession companion = LocaleUtils.CustomerSession;
                            Context context = handler.fragment.requireContext();
                            TextInputLayout layout = handler.fragment.getViewBinding().passwordTil;
                            // After the error is set, the layout is passed to notifyInvalidInput
                            // and then takes focus.
                            companion.notifyInvalidInput(context, layout);
                            handler.fragment.getViewBinding().passwordTil.requestFocus();
                        } else if (StringsKt.trim(loginFormObj.getPassword()).toString().length() < 6) {
                            handler.fragment.getViewBinding().passwordTil
                                    .setError(handler.fragment.getString(R.string.enter_a_valid) + " "
                                    + handler.fragment.getString(R.string.password));
                            LocaleUtils.CustomerSession companion = LocaleUtils.CustomerSession;
                            Context context = handler.fragment.requireContext();
                            TextInputLayout layout = handler.fragment.getViewBinding().passwordTil;
                            companion.notifyInvalidInput(context, layout);
                            handler.fragment.getViewBinding().passwordTil.requestFocus();
                        } else {
                            // Clearing both the error text and the error slot removes a message
                            // left by an earlier failed tap before deleteAccount receives the form
                            // with its password untrimmed.
                            handler.fragment.getViewBinding().passwordTil.setErrorEnabled(false);
                            handler.fragment.getViewBinding().passwordTil.setError(null);
                            handler.deleteAccount(loginFormObj);
                        }
                    }
                }
                break;
            }
            case 2: {
                handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    Boolean isProcessing = handler.fragment.getViewBinding().rememberMe;
                    if (!isProcessing) {
                        // Cancel is also ignored while the flag is set; otherwise updateState is
                        // called with both arguments false.
                        handler.fragment.updateState(false, false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for another pass, and those bits are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean rememberMe = this.rememberMe;
        int rememberMeViewVISIBLEViewGONE = 0;
        // LoginForm model
        LoginFormModel loginForm = this.loginForm;
        String loginFormPassword = null;
        // 0xa is rememberMe (0x2) or full refresh (0x8); safeUnbox turns a null Boolean into
        // false, so an unset flag hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // read rememberMe
            boolean rememberMeViewVISIBLE = ViewDataBinding.safeUnbox(rememberMe);
            if ((dirtyFlags & 0xaL) != 0) {
                if (rememberMeViewVISIBLE) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            rememberMeViewVISIBLEViewGONE = rememberMeViewVISIBLE ? View.VISIBLE : View.GONE;
        }
        // 0x9 is loginForm (0x1) or full refresh; with no form the password stays null and the
        // input gets null text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (loginForm != null) {
                // read loginForm.password
                loginFormPassword = loginForm.getPassword();
            }
        }
        // Runs only on full refresh: the title, the inverse text watcher, both click listeners and
        // the margins depend on no variable, so later setter calls do not redo them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources()
                    .getString(R.string.please_enter_password_for_your_account_x, LocaleUtils.localize(getRoot().getContext())));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null,
                    this.passwordInverseListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.deleteButton, 8);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.cancelButton, 8);
        }
        // setText skips the write when the text already matches, which stops the two-way round
        // trip with passwordInverseListener from repeating.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginFormPassword);
        }
        // Example: setRememberMe(true) alone leaves mDirtyFlags at 0x2, so only this block runs
        // and progressBar becomes VISIBLE; the password text and listeners are untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(rememberMeViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is in every mask that executeBindings tests, so it
            // alone makes every block run.
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginForm((LoginFormModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginForm(LoginFormModel LoginForm, int fieldId) {
        // Only a notification with field id 0 marks the form dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(DeleteAccountDialogFragment Handler) {
        // The handler is read in onClick at tap time; no mask in executeBindings includes its bit
        // 0x4.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLoginForm(LoginFormModel LoginForm) {
        // Moves the slot 0 observer from the previous form to this one before storing it, so
        // changes from the old model no longer reach onFieldChange.
        this.updateRegistration(0, LoginForm);
        this.loginForm = LoginForm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setRememberMe(Boolean RememberMe) {
        this.rememberMe = RememberMe;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id goes to its setter, which casts the value; an unknown id returns
        // false so the caller can tell it was not applied.
        if (36 == variableId) {
            setHandler((DeleteAccountDialogFragment) variable);
        } else if (16 == variableId) {
            setLoginForm((LoginFormModel) variable);
        } else if (54 == variableId) {
            setRememberMe((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
