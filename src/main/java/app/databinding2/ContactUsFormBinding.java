/*
 * Binds a form of four text inputs, a submit button and a progress bar to a ContactFormModel, a
 * ContactFormViewModel and an editable flag. Each setter stores its variable, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views the set bits cover. Text flows both ways: model fields are copied into
 * the inputs, and four InverseBindingListener fields write edited text back into whichever model
 * is current. Clicks on the submit button reach onClick through BindingClickListener, and onClick
 * hands the current model to the view model's submit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;

import app.util.BindingAdapters;
import app.ui.click.BindingClickListener;
import app.seller.handlers.ContactFormViewModel;
import app.seller.models.ContactFormModel;

public class ContactUsFormBinding extends ContactFormBinding2 implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the ids of the four TextInputLayout wrappers to slots 7–10 of the bindings array.
     * mapBindings places views found by these ids into those slots, so each value must match the
     * index the constructor casts from.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_til, 7);
        sViewsWithIds.put(R.id.email_til, 8);
        sViewsWithIds.put(R.id.subject_til, 9);
        sViewsWithIds.put(R.id.query_til, 10);
    }

    /**
     * Created once in the constructor and attached to the submit button only in the full-rebind
     * pass of executeBindings.
     */
    @NonNull
    public final View.OnClickListener clickListener;
    // bit 0: form state, bit 1: editable flag, bit 2: view model, bit 3: full rebind
    public long dirtyFlags;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;

    public ContactUsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private ContactUsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0–6 hold the views mapBindings found by tag, and slots 7–10 hold the id-mapped
        // layouts. Arguments follow the parent constructor's order, for example input slot 2
        // paired with layout slot 8. The 1 is the local field count, matching the single
        // registration slot 0 used for the form state.
        super(bindingComponent, root, 1,
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[9]);
        // All bits set for now; invalidateAll below replaces them with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding tags that mapBindings used to locate these views.
        this.firstNameInput.setTag(null);
        (this.rootLayout = (RelativeLayout) bindings[0]).setTag(null);
        (this.submitButton = (Button) bindings[5]).setTag(null);
        (this.progressBar = (ProgressBar) bindings[6]).setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // Built with id 1. onClick ignores the id, so every click delivered here submits.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0–10. The null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ContactUsFormBinding.sViewsWithIds);
    }

    @Override
    public void setFormState(@Nullable ContactFormModel formState) {
        // Observes the model in local slot 0, so its change notifications reach onFieldChange with
        // n equal to 0.
        this.updateRegistration(0, formState);
        this.formState = formState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property ids 16, 36 and 54 are the same ids setVariable dispatches on.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContactFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean isEditable) {
        this.isEditable = isEditable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Reads each field once into a local, so the null check and the call see the same view
        // model. A null form state is passed to submit as is.
        final ContactFormViewModel viewModel = this.viewModel;
        final ContactFormModel formState = this.formState;
        final boolean b = viewModel != null;
        if (b) {
            viewModel.submit(formState);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and zeroing under the lock means a setter running during this pass marks its bit
        // for the next pass, and that bit is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean isEditable = this.isEditable;
        final ContactFormModel formState = this.formState;
        int progressVisibility = 0;
        // Runs on 0xA, meaning bit 1 (editable changed) or bit 3 (full rebind). safeUnbox maps
        // null to false, so setEditable(null) gives GONE and setEditable(true) gives VISIBLE.
        if ((dirty & 0xAL) != 0L) {
            final boolean editable = ViewDataBinding.safeUnbox(isEditable);
            if ((dirty & 0xAL) != 0L) {
                dirty |= editable ? 0x20L : 0x10L;
            }
            // the progress bar is only shown while the flag is set
            progressVisibility = editable ? View.VISIBLE : View.GONE;
        }
        String phone = null;
        String phone2 = null;
        String phone3 = null;
        String phone4 = null;
        // Runs on 0x9, meaning bit 0 (model changed) or bit 3. With a null model the four strings
        // stay null and are still pushed to the inputs below.
        if ((dirty & 0x9L) != 0L && formState != null) {
            phone = formState.email;
            phone3 = formState.firstName;
            phone2 = formState.lastName;
            phone4 = formState.phone;
        }
        if ((dirty & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, phone3);
            TextViewBindingAdapter.setText(this.lastNameInput, phone2);
            TextViewBindingAdapter.setText(this.emailInput, phone);
            TextViewBindingAdapter.setText(this.phoneInput, phone4);
        }
        // Bit 3 only, so watchers, the click listener and the button style are attached on the
        // first pass and after invalidateAll. Each watcher's after-change callback is an inverse
        // listener, so typing writes back into the model.
        if ((dirty & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.nameChangedListener);
            this.submitButton.setOnClickListener(this.clickListener);
            BindingAdapters.ViewUtils.applyStyle(this.submitButton, 0);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.emailChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.subjectChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.queryChangedListener);
        }
        // Same 0xA test as above, so progressVisibility is applied only in passes where it was
        // computed.
        if ((dirty & 0xAL) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits marked by setters whose rebind has not run
            // yet.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 3 alone reaches every branch of executeBindings,
            // because 0x9, 0xA and 0x8 all include it.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        // Only slot 0, the form state, is registered. Property id 0 signals that the whole object
        // changed, and it marks bit 0 for a text refresh. Changes to a single property return
        // false and trigger no rebind.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                ContactFormModel changedState = (ContactFormModel) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                b = true;
                return b;
            }
        }
    }

    /**
     * Copies firstNameInput's text into firstName of the model current when the callback fires;
     * with no model, the edit is not stored. Field initializers run right after the super call and
     * before the constructor body, so all four listeners exist before the first bind.
     */
    public InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentTextString = TextViewBindingAdapter.getTextString(firstNameInput);
            ContactFormModel state = formState;
            if (state != null) {
                state.firstName = currentTextString;
            }
        }
    };
    /**
     * Copies lastNameInput's text into the current model's lastName.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentTextString = TextViewBindingAdapter.getTextString(lastNameInput);
            ContactFormModel state = formState;
            if (state != null) {
                state.lastName = currentTextString;
            }
        }
    };
    /**
     * Copies emailInput's text into the current model's email.
     */
    public InverseBindingListener subjectChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentTextString = TextViewBindingAdapter.getTextString(emailInput);
            ContactFormModel state = formState;
            if (state != null) {
                state.email = currentTextString;
            }
        }
    };
    /**
     * Copies phoneInput's text into the current model's phone.
     */
    public InverseBindingListener queryChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentTextString = TextViewBindingAdapter.getTextString(phoneInput);
            ContactFormModel state = formState;
            if (state != null) {
                state.phone = currentTextString;
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setFormState((ContactFormModel) variable);
        } else if (36 == variableId) {
            setViewModel((ContactFormViewModel) variable);
        } else if (54 == variableId) {
            setEditable((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
