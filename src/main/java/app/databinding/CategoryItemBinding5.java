/*
 * Binds one category tile: a thumbnail sized from the screen width, a name or a "view all" label,
 * and a container shown only while the category is expanded. The category is registered as
 * observable field 0, so its property changes return through onFieldChange and mark bit 1 or 16.
 * The name string and view model arrive through plain setters. executeBindings copies and clears
 * the flags, derives each value only when its mask is dirty, then applies it. A tap reaches
 * onClick through clickListener and opens the catalog screen for this category.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.CategoryViewModel;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;

import com.google.android.material.textview.MaterialTextView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.models.homepage.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding5 extends CategoryItemBinding implements BindingClickListener.ClickHandler2 {

    public final MaterialTextView nameText;
    /**
     * Bits: 1 category, 4 categoryName, 8 viewModel, 16 category field 25, 32 full refresh. Bits
     * 64 to 512 are set only inside executeBindings to record which branch was taken.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public CategoryItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (AppCompatImageView) bindings[1]);
        this.container.setTag(null);
        this.nameText = (MaterialTextView) bindings[2];
        this.nameText.setTag(null);
        this.categoryImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not distinguish sources.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCategory(Category category) {
        // Registering the new category as local field 0 replaces any earlier registration, so only
        // this category's property changes dirty the binding.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in none of executeBindings' masks; the view model is read only when the
            // tile is tapped.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Ignores its argument, so the position has no effect on this binding.
     */
    @Override
    public void setPosition(Integer position) {
    }

    @Override
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CategoryViewModel viewModel = this.viewModel;
        Category category = this.category;
        boolean hasViewModel = viewModel != null;
        // With no view model, the tap does nothing. Otherwise the catalog screen receives the type
        // "category" plus this category's name and id.
        if (hasViewModel) {
            Intent intent = new Intent(viewModel.context, CatalogActivity.class);
            intent.putExtra("catalogType", "category");
            intent.putExtra("catalogTitle", category.getName());
            intent.putExtra("catalogId", category.getId());
            viewModel.context.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String categoryNameField = this.categoryName;
        Category category = this.category;
        // Starts as GONE (8) and becomes VISIBLE (0) only when mask 49 is dirty and the category
        // is expanded; a null category stays hidden.
        int containerVisibility = 8;
        // For example, a screen width of 1080 gives 8 × 1080 / 45 = 192.
        int categoryImageWidth = (dirtyFlags & 32L) != 0L ? (8 * UiUtils.SCREEN_WIDTH) / 45 : 0;
        String thumbnailDominantColor;
        String thumbnail;
        boolean isViewAll;

        // Mask 53 is the union of every bit that feeds the container, thumbnail or name, so a
        // change to only the view model skips this block.
        if ((dirtyFlags & 53L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                boolean expanded = category != null && category.isExpanded();
                dirtyFlags |= expanded ? 512L : 256L;
                if (expanded) {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }

            if ((dirtyFlags & 33L) != 0L && category != null) {
                thumbnailDominantColor = category.getThumbnailDominantColor();
                thumbnail = category.getThumbnail();
            } else {
                thumbnailDominantColor = null;
                thumbnail = null;
            }

            if ((dirtyFlags & 37L) != 0L) {
                // the "view all" label replaces the name when categoryName is the same object as the category id
                isViewAll = categoryNameField == (category != null ? category.getId() : null);
                dirtyFlags |= isViewAll ? 128L : 64L;
            } else {
                isViewAll = false;
            }
        } else {
            thumbnail = null;
            thumbnailDominantColor = null;
            containerVisibility = 0;
            isViewAll = false;
        }

        // Bit 64 is set above only when the name is not the view-all case, so the category's own
        // name is fetched only then.
        String categoryDisplayName = (dirtyFlags & 64L) != 0L && category != null ? category.getName() : null;
        long nameTextFlags = dirtyFlags & 37L;
        String nameText2 = nameTextFlags != 0L
                ? (isViewAll ? this.nameText.getResources().getString(R.string.view_all) : categoryDisplayName)
                : null;

        // Visibility is applied only when the category changed, its field 25 changed, or on a full
        // refresh.
        if ((dirtyFlags & 49L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 32L) != 0L) {
            // The listener and width depend on no variable, so they are set only after
            // invalidateAll.
            this.container.setOnClickListener(this.clickListener);
            BindingAdapters.setWidth(this.categoryImage, categoryImageWidth);
        }

        if (nameTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameText2);
        }

        if ((dirtyFlags & 33L) != 0L) {
            BindingAdapters.loadImage(this.categoryImage, thumbnail, thumbnailDominantColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        // Field id 0 means the whole category changed and sets bit 1. Field 25 sets bit 16, which
        // only re-evaluates visibility. Any other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 25) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 60 match those each setter passes to notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException.
        if (16 == variableId) {
            setCategory((Category) variable);
        } else if (36 == variableId) {
            setViewModel((CategoryViewModel) variable);
        } else if (60 == variableId) {
            setCategoryName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
