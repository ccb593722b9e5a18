/*
 * Binds a Category and a CategoryItemHandler to a row with a thumbnail, a name and an arrow, and
 * opens the category when the arrow container is tapped. Setters and observed category changes set
 * bits in dirtyFlags (0x1 category, 0x2 handler, 0x4 full refresh) and request a rebind.
 * executeBindings takes and clears the bits under a lock and updates only the views those bits
 * cover. Taps go through a BindingClickListener to onClick, which reads the handler and category
 * at that moment.
 */
package app.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.CategoryItemHandler;
import app.checkout.OpenCategoryRunnable;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.homepage.Category;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CategoryItemBinding7 extends CategoryItemBinding6 implements BindingClickListener.ClickHandler2 {

    /**
     * Pending-change bits, updated inside synchronized(this); the constructor's -1L is replaced by
     * 0x4 once invalidateAll runs.
     */
    public long dirtyFlags;
    // views
    public final LinearLayoutCompat categoryContainer;
    public final LinearLayoutCompat arrowContainer;

    // OnClickListeners
    public final android.view.View.OnClickListener clickListener;

    public CategoryItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped: 0 and 1 are the two containers kept here, and 2 to 4 are
        // handed to the parent as two images and a text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CategoryItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
        this.dirtyFlags = -1L;
        thumbnailView.setTag(null);
        this.categoryContainer = (LinearLayoutCompat) bindings[0];
        this.categoryContainer.setTag(null);
        this.arrowContainer = (LinearLayoutCompat) bindings[1];
        this.arrowContainer.setTag(null);
        nameView.setTag(null);
        arrowView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // listeners
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setCategory(Category category) {
        // Registers the category as observed local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, category);
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(CategoryItemHandler handler) {
        // Sets only 0x2, which no binding test reads; onClick fetches the handler at tap time
        // instead.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        CategoryItemHandler itemHandler = handler;
        // category
        com.lorvilia.mobikul.models.homepage.Category category1 = category;

        // Nothing happens without a handler, or when its fragment returns no context, as a
        // detached fragment does.
        if (itemHandler != null) {
            Context context = itemHandler.fragment.getContext();
            // The open step is posted to the main thread 300 ms later while the drawers close at
            // once, so the drawer starts closing before the category opens. The context is cast to
            // HomeActivity to reach its drawer.
            if (context != null) {
                // the category is opened after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new OpenCategoryRunnable(category1, context), 300L);
                ((HomeActivity) context).mContentViewBinding.drawerLayout.closeDrawers();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryThumbnailGetThumbnailDominantColor = null;
        com.lorvilia.mobikul.models.homepage.Category category = this.category;
        java.lang.String categoryGetName = null;
        java.lang.String categoryThumbnailGetThumbnail = null;

        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? 0x10L : 0x8L;
        }
        // A null category leaves thumbnail, color and name null, and those nulls are still passed
        // to the views below.
        if ((dirtyFlags & 0x5L) != 0) {


            if (category != null) {
                // read category.getThumbnail()
                categoryThumbnailGetThumbnail = category.getThumbnail();
                // read category.getThumbnailDominantColor()
                categoryThumbnailGetThumbnailDominantColor = category.getThumbnailDominantColor();
                // read category.getName()
                categoryGetName = category.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.loadImage(this.thumbnailView, categoryThumbnailGetThumbnail, categoryThumbnailGetThumbnailDominantColor);
                TextViewBindingAdapter.setText(this.nameView, categoryGetName);
        }
        // Only a full refresh rebinds the listener and the arrow: a category change alone gives
        // 0x1 & 0x4 == 0 and leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
                this.arrowContainer.setOnClickListener(this.clickListener);
                // right-to-left layout for Arabic points the arrow the other way
                boolean isArabic = LocaleUtils.getLanguage(getRoot().getContext()).equals("ar");
                BindingAdapters.setImageDrawable(this.arrowView, AppCompatResources.getDrawable(this.arrowView.getContext(), isArabic ? R.drawable.ic_left_arrow_grey : R.drawable.ic_right_arrow_grey));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone passes both the 0x5 and the 0x4 tests, so every
            // view is rebound anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the category, is watched; fieldId 0 marks it dirty, and any other id
        // returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        com.lorvilia.mobikul.models.homepage.Category changedCategory = (com.lorvilia.mobikul.models.homepage.Category) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 16 to setCategory and 36 to setHandler; any other id returns false as not
        // accepted.
        if (16 == variableId) {
            setCategory((Category) variable);
        } else if (36 == variableId) {
            setHandler((CategoryItemHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
