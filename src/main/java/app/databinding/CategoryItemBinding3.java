/*
 * Binds one category row: the category name, a direction arrow chosen by the app language, and a
 * tap that opens either a sub-category screen or a catalog screen for that category. The Category
 * is registered as observable slot 0, so a change inside it reaches onFieldChange and sets the
 * name bit 0x1. The handler is only read when a tap arrives. Setters mark dirty bits and request a
 * rebind, and executeBindings clears the flags under the lock and updates only the affected views.
 * Bit 0x4 from invalidateAll attaches the click listener and picks the arrow.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.SubCategoryActivity;
import com.lorvilia.mobikul.models.homepage.Category;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.checkout.CategoryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CategoryItemBinding3 extends CategoryBinding3 implements BindingClickListener.ClickHandler2 {

    /**
     * Dirty bits are 0x1 for a category that was set or changed, 0x2 for a new handler and 0x4 for
     * a full invalidation. They are guarded by synchronizing on this.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat categoryLayout;
    public final TextView categoryNameText;
    public final AppCompatImageView arrowImage;
    public final View.OnClickListener categoryClickListener;

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observable slot 0, which setCategory fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.categoryLayout = (LinearLayoutCompat) bindings[0];
        this.categoryLayout.setTag(null);
        this.categoryNameText = (TextView) bindings[1];
        this.categoryNameText.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[2];
        this.arrowImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.categoryClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCategory(Category category) {
        // Points slot 0 at the new category, so its property changes, and no longer those of the
        // previous one, mark this binding dirty.
        updateRegistration(0, category);
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setCategoryViewModel(CategoryViewModel categoryViewModel) {
        this.mCategoryViewModel = categoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CategoryViewModel categoryViewModel = mCategoryViewModel;
        Category category = mCategory;
        // A tap does nothing until both variables are set. The target depends only on whether the
        // category has children: one with children opens SubCategoryActivity, one without opens
        // CatalogActivity. Both get catalogType "category" plus the category's name as title and
        // its id.
        if (categoryViewModel != null && category != null) {
            boolean categoryHasChildren = category.getHasChildren();
            String categoryName = category.getName();
            String categoryId = category.getId();
            Intent intent;
            if (categoryHasChildren) {
                intent = new Intent(categoryViewModel.context, SubCategoryActivity.class);
            } else {
                intent = new Intent(categoryViewModel.context, CatalogActivity.class);
            }
            intent.putExtra("catalogType", "category");
            intent.putExtra("catalogTitle", categoryName);
            intent.putExtra("catalogId", categoryId);
            // The activity is started from the handler's context rather than from the row's view.
            categoryViewModel.context.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String categoryName = null;
        Category category = mCategory;
        long initialFlags = dirtyFlags & 0x4L;
        if (initialFlags != 0L) {
            dirtyFlags |= LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? 0x10L : 0x8L;
        }
        // The name is refreshed when the category changes (0x1) or on a full invalidation (0x4),
        // but not when only the handler is replaced.
        long nameFlags = 0x5L & dirtyFlags;
        if (nameFlags != 0L && category != null) {
            categoryName = category.getName();
        }
        // The listener and arrow are applied only on a full invalidation, so a language change
        // shows the other arrow only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.categoryLayout.setOnClickListener(categoryClickListener);
            AppCompatImageView imageView = this.arrowImage;
            Context context;
            int drawableId;
            // the arrow points left for Arabic
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                context = this.arrowImage.getContext();
                drawableId = R.drawable.ic_left_arrow_accent;
            } else {
                context = this.arrowImage.getContext();
                drawableId = R.drawable.ic_right_arrow_accent;
            }
            BindingAdapters.setImageDrawable(imageView, AppCompatResources.getDrawable(context, drawableId));
        }
        if (nameFlags != 0L) {
            TextViewBindingAdapter.setText(this.categoryNameText, categoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the category, is observed; changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        Category category = (Category) object;
        // Field id 0 is what data binding sends when the whole object reports a change. A
        // notification for one specific property does not match and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 map to the category and handler setters; any other id returns false.
        if (16 == variableId) {
            setCategory((Category) variable);
        } else if (36 == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
