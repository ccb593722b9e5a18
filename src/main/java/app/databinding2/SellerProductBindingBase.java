/*
 * Abstract base for the binding of the seller's products screen. The subclass passes in the root
 * layout and the product list view it found, and they are kept as final fields. The layout's three
 * variables are held in the public m-fields and are set through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.SellerProductListResponseData;

import app.seller.handlers.SellerItem;

/** The binding of the seller's products screen (activity_seller_products): the products, and whether they are loading. */
public abstract class SellerProductBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView productRecyclerView;
    public SellerProductListResponseData mProductData;
    public SellerItem mSellerItem;
    public Boolean mIsExpanded;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected SellerProductBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, RecyclerView productRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productRecyclerView = productRecyclerView;
    }

    public abstract void setProductData(SellerProductListResponseData productData);

    public abstract void setSellerItem(SellerItem sellerItem);

    /** Whether the products are loading. */
    public abstract void setExpanded(Boolean isExpanded);
}
