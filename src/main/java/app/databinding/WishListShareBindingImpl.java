/*
 * Concrete two-way binding for a form with an emails field, a message field, a submit button and a
 * progress bar. setModel, setLoading and setHandler store their values and set dirty bits 0x1, 0x2
 * and 0x4, and invalidateAll sets 0x8; property changes on the observed model also set 0x1.
 * executeBindings copies the model's emails and message into the two edit texts and shows or hides
 * the progress bar from the loading flag. On a full invalidation it also attaches the text
 * watchers, the button style and the click listener. Edits flow back into the model through the
 * two InverseBindingListener fields, and a button click calls submit on the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.DialogHostFragment;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.WishListShareFormModel;

public class WishListShareBindingImpl extends WishListShareBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Layouts found by id only: the email input layout goes to slot 5 and the message layout to
     * slot 6, and both are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.msg, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout mboundView0;
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView2;
    public final AppCompatButton mboundView3;
    public final ProgressBar mboundView4;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public WishListShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are the tagged root, the two edit texts, the button and the progress
        // bar, while 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WishListShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[5], (TextInputLayout) bindings[6]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when the first bind attaches it to
        // the button.
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(com.lorvilia.mobikul.models.user.WishListShareFormModel model) {
        // Registering slot 0 before storing makes later property changes on this model call
        // onFieldChange; the previously registered model is no longer observed.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(DialogHostFragment handler) {
        // The handler is kept in the form field. Bit 0x4 appears in no executeBindings mask,
        // because onClick reads form at click time instead of binding it to a view.
        this.form = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so the next bind updates just the progress bar's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // form != null
        boolean formJavaLangObjectNull = false;
        // form
        DialogHostFragment form = this.form;

        // sourceId and the clicked view are ignored; with no handler set, a click does nothing.
        formJavaLangObjectNull = (form) != (null);
        if (formJavaLangObjectNull) {
            form.submit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        java.lang.String modelEmails = null;
        java.lang.String modelMessage = null;
        com.lorvilia.mobikul.models.user.WishListShareFormModel model = this.model;
        boolean flagInt0Int4 = false;
        int flagBooleanViewVISIBLEViewGONE = 0;

        // Mask 0xa is the loading bit 0x2 plus full invalidation 0x8, and safeUnbox turns a null
        // flag into false. For example, setLoading(null) gives GONE for the progress bar and
        // setLoading(true) gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read flag
                flagInt0Int4 = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0xaL) != 0) {
                if(flagInt0Int4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read flag ? View.VISIBLE : View.GONE
                flagBooleanViewVISIBLEViewGONE = ((flagInt0Int4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is the model bit plus full invalidation; with a null model, both strings stay
        // null and the edit texts are given null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.getEmails()
                    modelEmails = model.getEmails();
                    // read model.getMessage()
                    modelMessage = model.getMessage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // On a full invalidation, the text is written here before the watchers below are
            // attached, so filling the fields on the first bind does not call the inverse
            // listeners.
            TextViewBindingAdapter.setText(this.mboundView1, modelEmails);
            TextViewBindingAdapter.setText(this.mboundView2, modelMessage);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, since the listeners are fixed fields; after each
            // text change, each watcher calls its InverseBindingListener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            BindingAdapters.ViewUtils.applyStyle(this.mboundView3, 0);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(flagBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 matches masks 0xa, 0x9 and 0x8, so the next bind refreshes
                // every view and attaches the listeners and style.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        com.lorvilia.mobikul.models.user.WishListShareFormModel model = (com.lorvilia.mobikul.models.user.WishListShareFormModel) object;
        // Only field id 0 marks the model dirty and returns true; other property ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads the emails edit text's current string and writes it into the model's emails; with
        // no model, the edit is dropped. Java runs field initializers before the constructor body,
        // so this listener exists before any bind.
        @Override
        public void onChange() {
            // Inverse of model.getEmails()
            //         is model.setEmails((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // model
            com.lorvilia.mobikul.models.user.WishListShareFormModel model = WishListShareBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmails(callbackArg0);
            }
        }
    };
    /**
     * Works like the emails listener, but copies the message edit text into the model's message.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMessage()
            //         is model.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.lorvilia.mobikul.models.user.WishListShareFormModel model = WishListShareBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMessage(callbackArg0);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): flag
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): flag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): flag ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 map to model, handler and loading, and a value of the wrong type
        // throws ClassCastException from the cast; any other id returns false.
        if (16 == variableId) {
            setModel((com.lorvilia.mobikul.models.user.WishListShareFormModel) variable);
        } else if (36 == variableId) {
            setHandler((DialogHostFragment) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
