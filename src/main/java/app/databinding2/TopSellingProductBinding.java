/*
 * Abstract binding base for a top-selling product row with name and price texts, bound from a
 * TopSellingProduct and a view model through setters that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.TopSellingProduct;

import app.seller.handlers.TopSellingViewModel;

public abstract class TopSellingProductBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public TopSellingProduct product;
    public TopSellingViewModel viewModel;

    /**
     * Views are taken by position, and only the first two are stored.
     */
    public TopSellingProductBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView supremacyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setProduct(TopSellingProduct product);

    public abstract void setViewModel(TopSellingViewModel viewModel);

}
