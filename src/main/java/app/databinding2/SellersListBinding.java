/*
 * Abstract data-binding base for a list of sellers: it keeps the RecyclerView and declares setters
 * for the SellersData and the SellerViewModel handler, which a subclass stores and binds.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.landingpage.SellersData;

import app.seller.handlers.SellerViewModel;

public abstract class SellersListBinding extends ViewDataBinding {
    public final RecyclerView sellersList;

    public SellersData sellers;
    public SellerViewModel sellersHandler;

    public SellersListBinding(Object _bindingComponent, View _root, int _localFieldCount,  RecyclerView sellersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellersList = sellersList;
    }

    public abstract void setSellers(SellersData sellers);
    public abstract void setSellersHandler(SellerViewModel sellersHandler);
}
