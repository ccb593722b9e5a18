/*
 * Binds one selectable category row with a two-way checked state. executeBindings copies
 * categoryData.selected into the check box and the title into the text view. An inverse listener
 * attached on the first full rebind writes each check box change back to categoryData.selected.
 * setCategoryData sets bit 0x1 and requests a rebind, while invalidateAll sets the full-rebind bit
 * 0x2.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

/** The binding of item_product_category_child: a sub-category of the category picker, with its check box. */
public class CustomCategoryBindingImpl extends CustomCategoryBinding {
    // Writes the check box state back to categoryData.selected
    public InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = selectCheckBox.isChecked();
            CustomCategoryData category = categoryData;
            if (category != null) {
                // With no category bound, toggling the box updates no model.
                category.selected = checked;
            }
        }
    };
    public long mDirtyFlags = -1L;

    public CustomCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CustomCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the check box, slot 0 the root container and slot 2 the name text.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
        this.selectCheckBox.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds the values and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCategoryData(@Nullable CustomCategoryData category) {
        this.categoryData = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomCategoryData category = categoryData;
        // Mask 0x3 covers both bits, and a null category leaves the box and text as they were. On
        // the first pass the box is set before the listener is attached below, so that initial set
        // writes nothing back to the model.
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, category.selected);
            TextViewBindingAdapter.setText(this.nameText, category.getTitle());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached once, on a full rebind. Later setCategoryData calls only
            // redo the value block above.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, selectCheckBoxandroidCheckedAttrChanged);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16, the category, is accepted; any other id returns false.
        if (16 == variableId) {
            setCategoryData((CustomCategoryData) variable);
        } else {
            return false;
        }
        return true;
    }
}
