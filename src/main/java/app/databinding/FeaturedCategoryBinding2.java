/*
 * Binds a FeaturedCategory to a card that has a title and an image, and turns a tap on the card or
 * the image into a catalog-open call on a CategoryHandler. Each setter stores its variable, sets a
 * bit in pendingFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object lock and updates only the views that the set bits cover. Click listeners are
 * attached on a full rebind and read the current category and handler when the tap arrives, so a
 * new handler takes effect without a view update.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.CategoryHandler;
import app.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FeaturedCategoryBinding2 extends FeaturedCategoryBinding implements BindingClickListener.ClickHandler2 {

    // views
    public final MaterialCardView card;
    public final ShapeableImageView image;
    // listeners
    public final View.OnClickListener onCardClick;
    public final View.OnClickListener onImageClick;
    // dirty flags: 0x1 handler, 0x2 category, 0x4 full rebind
    public long pendingFlags = -1L;

    public FeaturedCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three bound views into an array that the private constructor
        // unpacks: index 2 is the title, 0 the card and 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeaturedCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onClick switches on these source ids. Its branches for 1 and 2 make the same openCatalog
        // call, so a tap on either view has the same result.
        this.onCardClick = new BindingClickListener(this, 2);
        this.onImageClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the flags. Bit 4 on its own already makes
            // executeBindings redo both the text and image block and the listener block.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeaturedCategory(FeaturedCategory Category) {
        this.featuredCategory = Category;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCategoryState(CategoryHandler Handler) {
        this.categoryState = Handler;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Bit 0x1 is in no mask that executeBindings tests, so changing only the handler updates
        // no view. onClick reads the field directly when a tap arrives.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                CategoryHandler variableHandler = this.categoryState;
                FeaturedCategory variableCategory = this.featuredCategory;
                // has variableCategory != null
                boolean categoryVariableNotNull = (variableCategory != null);
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                // Both null checks are evaluated. A tap that comes before both the handler and the
                // category are set does nothing.
                if (handlerVariableNotNull & categoryVariableNotNull) {

                    variableHandler.openCatalog(variableCategory.getCategoryName(), variableCategory.getCategoryId());

                }
                break;
            }
            case 2: {
                CategoryHandler variableHandler = this.categoryState;
                FeaturedCategory variableCategory = this.featuredCategory;
                // has variableCategory != null
                boolean categoryVariableNotNull = (variableCategory != null);
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                if (handlerVariableNotNull & categoryVariableNotNull) {

                    variableHandler.openCatalog(variableCategory.getCategoryName(), variableCategory.getCategoryId());

                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        String categoryCategoryName = null;
        String categoryUrl = null;
        String categoryDominantColor = null;
        FeaturedCategory category = this.featuredCategory;

        // Mask 0x6 means a category change or a full rebind. For example, calling setCategoryState
        // and then setFeaturedCategory after a pass gives flags 0x3, and 0x3 & 0x6 = 0x2, so this
        // block runs. With a null category all three strings stay null and are bound as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (category != null) {
                    // read category.url
                    categoryUrl = category.getUrl();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                    // read category.dominantColor
                    categoryDominantColor = category.getDominantColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
                BindingAdapters.loadImage(this.image, categoryUrl, categoryDominantColor);
        }
        // Listeners are attached only on a full rebind, because they read the variables at click
        // time and never need to be replaced.
        if ((dirtyFlags & 0x4L) != 0) {
                this.card.setOnClickListener(this.onImageClick);
                this.image.setOnClickListener(this.onCardClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 36 are the same ids the setters notify. Any other id returns false. A value
        // of the wrong type for a matched id fails the cast with ClassCastException.
        if (16 == variableId) {
            setFeaturedCategory((FeaturedCategory) variable);
        } else if (36 == variableId) {
            setCategoryState((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
