/*
 * Binds the forgot-password dialog: the e-mail field is kept two-way in sync with a
 * SignInForgetPasswordData, a loading value toggles the progress bar and the send button, and a
 * send tap is routed to the handler. Dirty bits are 0x1 for the data (also raised when the
 * observed data reports a whole-object change), 0x2 for the handler, 0x4 for loading and 0x8 for a
 * full rebind. The handler bit has no branch in executeBindings because onClick reads the handler
 * at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.SignInForgetPasswordData;

import app.checkout.ForgetPasswordListener;
import app.ui.click.BindingClickListener;

/** The binding of fragment_forgot_password_dialog: the e-mail field, the send button and the progress bar. */
public class ForgotPasswordBinding extends ForgetPasswordBinding implements BindingClickListener.ClickHandler2 {
    /**
     * Only the e-mail field is found by id, into slot 1; slots 0, 2 and 3 hold the root, the send
     * button and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_field, 1);
    }

    public final Button sendButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener sendClickListener;
    public long mDirtyFlags = -1L;

    /**
     * Runs as the user edits the field and copies the text into the current data object; with no
     * data object set, typed text is not stored anywhere.
     */
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mForgetPasswordData != null) {
                mForgetPasswordData.setEmail(TextViewBindingAdapter.getTextString(emailField));
            }
        }
    };

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1]);
        this.sendButton = (Button) bindings[2];
        this.sendButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener instance with source id 1 forwards send taps to onClick.
        this.sendClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(ForgetPasswordListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setForgetPasswordData(SignInForgetPasswordData forgetPasswordData) {
        // Registers the data as observed local field 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, forgetPasswordData);
        this.mForgetPasswordData = forgetPasswordData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setHandler((ForgetPasswordListener) variable);
        } else if (16 == variableId) {
            setForgetPasswordData((SignInForgetPasswordData) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is data binding's whole-object change; a change to a single property returns
        // false and schedules no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 covers a new data object and a full rebind; a null data object leaves the field's
        // text as it was.
        if ((dirtyFlags & 0x9L) != 0 && mForgetPasswordData != null) {
            TextViewBindingAdapter.setText(emailField, mForgetPasswordData.getEmail());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null loading value unboxes to false, so the progress bar is gone and the send
            // button enabled; true shows the bar and disables the button.
            boolean loading = ViewDataBinding.safeUnbox(mLoading);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            sendButton.setEnabled(!loading);
        }
        // The text watcher and click listener are attached only on a full rebind, that is the
        // first pass after construction or after any invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, emailInverseListener);
            sendButton.setOnClickListener(sendClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (mHandler != null) {
            // The current data object is passed as it is and may be null if none was set.
            mHandler.onClickSend(mForgetPasswordData);
        }
    }
}
