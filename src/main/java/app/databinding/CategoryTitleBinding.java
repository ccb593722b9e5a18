/*
 * Binds a category's name into its title row and keeps it current. mapBindings finds the layout's
 * views once. setCategory registers the category for change tracking and marks it dirty, and
 * executeBindings copies its name into the text view. The handler, title and position are only
 * stored and do not reach any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.Category;

import app.checkout.CategoryViewModel;

/** The binding of item_category_title, a category's title row on the all-categories page: its name and its arrow. */
public class CategoryTitleBinding extends CategoryBinding {
    /**
     * Only the image has an id here. The root and the name text take slots 0 and 1, so mapBindings
     * is told 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.category_image, 2);
    }

    public final TextView nameText;
    public CategoryViewModel handler;
    public String title;
    public Integer position;
    public long mDirtyFlags = -1L;

    public CategoryTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent keeps the root layout and the image, and the name text is kept here. A
        // localFieldCount of 1 gives the category its one observed slot, slot 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[2]);
        this.categoryLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCategory(Category category) {
        // Registers the category in observed slot 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the category's variable id, also matched in setVariable.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(CategoryViewModel handler) {
        this.handler = handler;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Only the category can be set by id; any other id, including those of the handler, title and
     * position, returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 16) {
            setCategory((Category) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 means all properties changed. A change reported for one named property
        // returns false and does not mark the name dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 0x3 covers the category bit and the bit invalidateAll sets, so the first pass
        // also writes the name. With no category, the name is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, category != null ? category.getName() : null);
        }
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
            // Sets only 0x2, which executeBindings checks together with 0x1 to refresh the name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
