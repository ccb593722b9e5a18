/*
 * Binds one suggestion chip: it writes the tag's label and count into two text views, and a tap on
 * the container sets the label as the query of the view model's search view. Setters mark dirty
 * bits and request a rebind, and executeBindings applies only what those bits concern.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.BindingClickListener;
import app.checkout.SuggestionTagHandler;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.extra.SuggestionTagData;

public class SuggestionTagBinding2 extends SuggestionTagBinding implements BindingClickListener.ClickHandler2 {

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 means the view model changed, bit 2 the suggestion tag, and bit 4 a full rebind from
     * invalidateAll.
     */
    public long dirtyFlags;

    public final AppCompatTextView countView;

    public final AppCompatTextView labelView;

    public final LinearLayoutCompat itemContainer;

    public SuggestionTagBinding2(DataBindingComponent bindingComponent, View root) {
        // Three tagged views, read back as index 0 for the container, 1 for the label and 2 for
        // the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SuggestionTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.itemContainer = (LinearLayoutCompat) bindings[0];
        this.itemContainer.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.countView = (AppCompatTextView) bindings[2];
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the container gets this listener, and only on full rebinds.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSuggestionTag(SuggestionTagData suggestionTag) {
        this.suggestionTag = suggestionTag;
        synchronized(this) {
            // OR keeps earlier bits that are not bound yet; setViewModel then setSuggestionTag
            // gives 1 | 2 = 3.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SuggestionTagHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SuggestionTagHandler viewModel = this.viewModel;
        SuggestionTagData suggestionTag = this.suggestionTag;
        // Both inputs are read at tap time; a tap before both are set does nothing.
        if (viewModel != null && suggestionTag != null) {
            // The label is read from the model, not from the text view, so the query matches the
            // current tag even while a rebind is still pending.
            String label = suggestionTag.getLabel();
            viewModel.getMMaterialSearchView().setQuery(label, true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during binding land in the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuggestionTagData suggestionTag = this.suggestionTag;
        String count = null;
        // The texts refresh when the tag changed or on a full rebind. After construction the flags
        // are 4, so 6 & 4 = 4: with no tag yet, both label and count are passed null and the
        // listener is attached.
        long tagDirty = dirtyFlags & 6;
        String label;
        if (tagDirty != 0 && suggestionTag != null) {
            count = suggestionTag.getCount();
            label = suggestionTag.getLabel();
        } else {
            label = null;
        }

        if ((4 & dirtyFlags) != 0) {
            this.itemContainer.setOnClickListener(this.clickListener);
        }

        if (tagDirty != 0) {
            // The label goes through the app's own BindingAdapters.setText, while the count uses
            // the stock TextViewBindingAdapter.
            BindingAdapters.setText(this.labelView, label);
            TextViewBindingAdapter.setText(this.countView, count);
        }
    }

    /**
     * Uses the same ids the setters notify: 16 for the tag and 36 for the view model; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setSuggestionTag((SuggestionTagData) variable);
        } else if (36 == variableId) {
            setViewModel((SuggestionTagHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
