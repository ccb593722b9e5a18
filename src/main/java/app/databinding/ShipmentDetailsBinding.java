/*
 * Abstract binding base for a shipment detail screen. It keeps the card and list views and
 * declares setters for the shipment data, its id, a FragmentHolder presenter and a loading flag,
 * which a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.FragmentHolder;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.ShipmentDetailsData;

public abstract class ShipmentDetailsBinding extends ViewDataBinding {

    public final MaterialCardView shipmentCard;

    public final RecyclerView shipmentList;

    public ShipmentDetailsData shipmentModel;

    public String shipmentId;

    public FragmentHolder presenter;

    /**
     * A boxed Boolean, so besides true and false it can also hold null.
     */
    public Boolean isLoading;

    public ShipmentDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat shipmentContainer, RecyclerView shipmentList, MaterialCardView shipmentCard) {
        super(bindingComponent, root, localFieldCount);
        this.shipmentCard = shipmentCard;
        this.shipmentList = shipmentList;
    }

    public abstract void setShipmentModel(ShipmentDetailsData shipmentModel);
    public abstract void setShipmentId(String shipmentId);
    public abstract void setPresenter(FragmentHolder presenter);
    public abstract void setLoading(Boolean isLoading);
}
