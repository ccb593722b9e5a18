/*
 * Abstract data-binding base for a seller product card. It holds the card, its content and footer
 * layouts and the thumbnail. It also carries the product data and the ProductDeleteTask that
 * serves as its handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.models.seller.SellerProductData;

import app.seller.handlers.ProductDeleteTask;

public abstract class SellerProductBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat footerLayout;

    public ProductDeleteTask handler;
    public SellerProductData product;
    public final ImageView thumbnailView;

    /**
     * Views are stored by position under new names: layoutDetails becomes contentLayout,
     * layoutContainer becomes cardView, layoutFooter becomes footerLayout and image becomes
     * thumbnailView.
     */
    public SellerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,  View div,  LinearLayoutCompat layoutDetails,  MaterialCardView layoutContainer,  LinearLayoutCompat layoutFooter,  ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = layoutDetails;
        this.cardView = layoutContainer;
        this.footerLayout = layoutFooter;
        this.thumbnailView = image;
    }

    public abstract void setProductHandler(ProductDeleteTask productHandler);
    public abstract void setProduct(SellerProductData product);
}
