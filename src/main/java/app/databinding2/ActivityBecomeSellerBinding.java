/*
 * Binds a become-a-seller form with two-way binding of the shop URL. executeBindings pushes
 * viewModel.shopUrl into the text field, and a text watcher attached on the first full rebind
 * copies typed text back into the view model. Tapping submit routes through a BindingClickListener
 * to onClick, which hands the view model to the handler's submit. The loading flag shows or hides
 * the progress bar. Setters set their bit and request a rebind, and executeBindings takes and
 * clears the bits under the same lock.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.indiahandmade.R;

import app.market.seller.viewmodels.BecomeSellerViewModel;
import app.seller.handlers.BecomeSellerSubmitter;
import app.ui.click.BindingClickListener;

/** The become-a-seller form (activity_become_seller): the shop URL field, its submit button and the progress bar. */
public class ActivityBecomeSellerBinding extends ContactFormBinding implements BindingClickListener.ClickHandler2 {
    public final ProgressBar progressBar;
    public final View.OnClickListener submitListener;
    // bit 1: view model, bit 2: handler, bit 4: loading, bit 8: full rebind
    public long dirtyFlags = -1L;
    // Copies the text typed into the shop URL field into the view model.
    public final InverseBindingListener shopUrlChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BecomeSellerViewModel model = ActivityBecomeSellerBinding.this.viewModel;
            // Typing before a view model is set updates no model.
            if (model != null) {
                model.shopUrl = TextViewBindingAdapter.getTextString(nameInput);
            }
        }
    };

    public ActivityBecomeSellerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityBecomeSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 go to the base class as the input, its layout and the submit button.
        // Slot 0 is the root and slot 4 is the progress bar.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        nameLayout.setTag(null);
        nameInput.setTag(null);
        submitButton.setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        submitListener = new BindingClickListener(this, 1);
        // Replaces the all-ones initial dirtyFlags with bit 8 alone, so the first pass binds the
        // text, the listeners and the progress bar.
        invalidateAll();
    }

    @Override
    public void setViewModel(BecomeSellerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(BecomeSellerSubmitter handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A tap does nothing unless both the handler and the view model are set. The model passed
        // holds the latest typed shop URL, because the watcher copies it on each change.
        if (handler != null && viewModel != null) {
            handler.submit(viewModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 9 is the view-model bit plus the full-rebind bit. With a null model the field keeps
        // its current text.
        if ((dirty & 9L) != 0L && viewModel != null) {
            TextViewBindingAdapter.setText(nameInput, viewModel.shopUrl);
        }
        // The watcher and click listener are attached only on a full rebind, so later setter calls
        // do not add them again.
        if ((dirty & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, shopUrlChangedListener);
            submitButton.setOnClickListener(submitListener);
        }
        if ((dirty & 0xCL) != 0L) {
            // Mask 0xC is the loading bit plus the full-rebind bit. A null isLoading unboxes to
            // false and hides the bar.
            progressBar.setVisibility(ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false.
        if (16 == variableId) {
            setViewModel((BecomeSellerViewModel) variable);
        } else if (36 == variableId) {
            setHandler((BecomeSellerSubmitter) variable);
        } else if (54 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
