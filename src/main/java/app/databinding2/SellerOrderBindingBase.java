/*
 * Abstract ViewDataBinding that keeps the LinearLayoutCompat passed in as ordersContainer and
 * declares two bindable fields, an OrderHandler and SellerOrderData, whose setters a concrete
 * subclass must implement.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderData;

import app.seller.handlers.OrderHandler;

public abstract class SellerOrderBindingBase extends ViewDataBinding {
    
    @NonNull
    public final LinearLayoutCompat ordersContainer;
    
    @Bindable
    public OrderHandler mHandler;
    
    @Bindable
    public SellerOrderData mOrderData;

    public SellerOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat ordersContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersContainer = ordersContainer;
    }

    /**
     * Both setters are abstract, so the subclass decides whether setting a value marks bindings
     * dirty and triggers a rebind.
     */
    public abstract void setHandler(@Nullable OrderHandler handler);
    public abstract void setOrderData(@Nullable SellerOrderData orderData);
}
