/*
 * Abstract binding for a delivery-boy list sheet. It keeps the root, the list, the empty-state
 * text and the main layout as public final views. It also holds three variables, the list
 * response, a FragmentHolder and a loading flag, whose getters return the stored fields unchanged.
 * Concrete subclasses implement the three setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.deliveryboy.models.GetDeliveryBoyListResponseData;

import app.deliveryboy.observer.FragmentHolder;

/** The binding of the sheet that lists the seller's delivery boys (fragment_select_delivery_boy). */
public abstract class DeliveryBoyBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView deliveryBoyRv;
    public final AppCompatTextView emptyLayout;
    public final RelativeLayout mainLayout;
    public GetDeliveryBoyListResponseData mDeliveryBoyData;
    public FragmentHolder mDeliveryBoyItem;
    /**
     * The loading flag is boxed and unset at construction, so getLoading returns null until a
     * value is stored.
     */
    public Boolean mIsLoading;

    public DeliveryBoyBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout,
                                  RecyclerView deliveryBoyRv, AppCompatTextView emptyLayout, RelativeLayout mainLayout) {
        // The superclass call precedes the view assignments and takes the subclass's observable
        // local-field count.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.deliveryBoyRv = deliveryBoyRv;
        this.emptyLayout = emptyLayout;
        this.mainLayout = mainLayout;
    }

    public GetDeliveryBoyListResponseData getDeliveryBoyData() {
        return mDeliveryBoyData;
    }

    public FragmentHolder getDeliveryBoyItem() {
        return mDeliveryBoyItem;
    }

    public Boolean getLoading() {
        return mIsLoading;
    }

    public abstract void setDeliveryBoyData(GetDeliveryBoyListResponseData deliveryBoyData);

    public abstract void setDeliveryBoyItem(FragmentHolder deliveryBoyItem);

    public abstract void setLoading(Boolean loading);
}
