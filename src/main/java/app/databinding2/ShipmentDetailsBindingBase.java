/*
 * Abstract ViewDataBinding that keeps two views, a LinearLayoutCompat and a RecyclerView, and
 * declares four bindable fields, an expanded Boolean, SellerShipmentDetailsData, a
 * ShipmentConfirmDialog and a String id, each paired with an abstract setter a subclass
 * implements.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.SellerShipmentDetailsData;

import app.seller.handlers.ShipmentConfirmDialog;

public abstract class ShipmentDetailsBindingBase extends ViewDataBinding {
    
    @NonNull
    public final LinearLayoutCompat itemsContainer;
    
    /**
     * Boxed Boolean, so it can be null as well as true or false, and its setter accepts null.
     */
    @Bindable
    public Boolean expandedFlag;
    
    @NonNull
    public final RecyclerView itemsList;
    
    @Bindable
    public SellerShipmentDetailsData shipmentDetails;
    
    @Bindable
    public ShipmentConfirmDialog handler;
    
    @Bindable
    public String shipmentId;

    /**
     * A subclass must pass the views in this order: itemsContainer comes from the first view
     * argument and itemsList from the first RecyclerView argument.
     */
    public ShipmentDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemsContainer
        , RecyclerView itemsList
        , RecyclerView trackContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainer = itemsContainer;
        this.itemsList = itemsList;
    }
    
    public abstract void setExpandedFlag(@Nullable Boolean expandedFlag);
    public abstract void setShipmentDetails(@Nullable SellerShipmentDetailsData shipmentDetails);
    public abstract void setHandler(@Nullable ShipmentConfirmDialog handler);
    public abstract void setShipmentId(@Nullable String shipmentId);
}
