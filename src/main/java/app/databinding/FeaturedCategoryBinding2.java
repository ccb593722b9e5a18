package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.store.core.callback.click.ClickListener;
import app.checkout.CategoryHandler;
import app.store.core.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;

public class FeaturedCategoryBinding2 extends FeaturedCategoryBinding implements ClickListener.ClickHandler {

    // views
    public final MaterialCardView card;
    public final ShapeableImageView image;
    // listeners
    public final View.OnClickListener onCardClick;
    public final View.OnClickListener onImageClick;
    // dirty flags: 0x1 handler, 0x2 category, 0x4 full rebind
    public long pendingFlags = -1L;

    public FeaturedCategoryBinding2(b.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    private FeaturedCategoryBinding2(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.onCardClick = new ClickListener(this, 2);
        this.onImageClick = new ClickListener(this, 1);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
            pendingFlags = 4;
        }
        t();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(FeaturedCategory Category) {
        this.featuredCategory = Category;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.t();
    }

    @Override
    public void setHandler(CategoryHandler Handler) {
        this.categoryState = Handler;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.t();
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                CategoryHandler variableHandler = this.categoryState;
                FeaturedCategory variableCategory = this.featuredCategory;
                // has variableCategory != null
                boolean categoryVariableNotNull = (variableCategory != null);
                // has handler != null
                boolean handlerVariableNotNull = (variableHandler != null);
                if (handlerVariableNotNull & categoryVariableNotNull) {

                    variableHandler.openCategory(variableCategory.getCategoryName(), variableCategory.getCategoryId());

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

                    variableHandler.openCategory(variableCategory.getCategoryName(), variableCategory.getCategoryId());

                }
                break;
            }
        }
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        String categoryCategoryName = null;
        String categoryUrl = null;
        String categoryDominantColor = null;
        FeaturedCategory category = this.featuredCategory;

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
                b.i.b.c_2.W(this.titleText, categoryCategoryName);
                BindingAdapters.loadImage(this.image, categoryUrl, categoryDominantColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.card.setOnClickListener(this.onImageClick);
                this.image.setOnClickListener(this.onCardClick);
        }
    }
}
