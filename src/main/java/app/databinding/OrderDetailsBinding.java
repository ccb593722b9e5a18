/*
 * Shows the details of one shipment: an id heading, an item count, a tracking card, a scroll view
 * and a loading spinner. Taps on the image and on the tracking card are sent to a presenter. Each
 * of the four setters sets its own dirty bit (model 0x1, loading 0x2, id 0x4, presenter 0x8), and
 * invalidateAll sets 0x10. executeBindings reads the bits once under the lock and updates only the
 * views whose mask they hit. The shipment model is also registered as an observable, so a
 * whole-object change reported by the model marks bit 0x1 again through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OrderShipmentItem;
import com.lorvilia.mobikul.models.user.TrackingData;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class OrderDetailsBinding extends ShipmentDetailsBinding implements app.ui.click.BindingClickListener.ClickHandler2 {
    /**
     * Maps ids of views that have no binding expression, the invoice bottom sheet and the items
     * list, to slots 9 and 10 of the eleven-slot array.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_invoice_details_bottom_sheet, 9);
        sViewsWithIds.put(R.id.order_items_rv, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout root;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mboundView6androidOnClickAndroidViewViewOnClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mboundView7androidOnClickAndroidViewViewOnClickListener;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView shipmentCard2;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemsCountView;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shipmentIdView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView trackingView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    public OrderDetailsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 declares one observed local field: the shipment model, registered in
        // setShipmentModel as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.shipmentCard2 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.shipmentCard2.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.itemsCountView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.itemsCountView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.shipmentIdView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.shipmentIdView.setTag(null);
        this.trackingView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.trackingView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        // shipmentCard is filled from slot 6 by the parent constructor, and its tag is cleared
        // here along with the others.
        this.shipmentCard.setTag(null);
        setRootTag(root);
        // listeners
        mboundView6androidOnClickAndroidViewViewOnClickListener = new app.ui.click.BindingClickListener(this, 1);
        mboundView7androidOnClickAndroidViewViewOnClickListener = new app.ui.click.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x11, 0x12, 0x14, 0x10) contains 0x10, so a full
                // invalidation refreshes every bound view in one pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter sends to notifyPropertyChanged. An unknown id returns
        // false without touching any field.
        if (16 == variableId) {
            setShipmentModel((com.lorvilia.mobikul.models.user.ShipmentDetailsData) variable);
        }
        else if (54 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setShipmentId((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setPresenter((app.checkout.FragmentHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentModel(@androidx.annotation.Nullable com.lorvilia.mobikul.models.user.ShipmentDetailsData shipmentModel) {
        // Registering the model as observed field 0 routes its change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, shipmentModel);
        this.shipmentModel = shipmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        this.isLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShipmentId(@androidx.annotation.Nullable java.lang.String shipmentId) {
        this.shipmentId = shipmentId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable app.checkout.FragmentHolder Presenter) {
        // Bit 0x8 appears in no mask of executeBindings. The presenter only matters when onClick
        // reads it.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeShipmentModel((com.lorvilia.mobikul.models.user.ShipmentDetailsData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShipmentModel(com.lorvilia.mobikul.models.user.ShipmentDetailsData ShipmentModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding base that the marked bit needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once after the flags are taken, so every branch below works from the
        // same values.
        java.lang.Boolean isLoading = this.isLoading;
        java.lang.String shipmentId = this.shipmentId;
        com.lorvilia.mobikul.models.user.ShipmentDetailsData shipmentModel = this.shipmentModel;

        int isLoadingViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
            // progress bar.
            boolean isLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= isLoadingGetValue ? 0x100L : 0x80L;
            isLoadingViewVISIBLEViewGONE = isLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        // Example: shipmentId "42" with bit 0x4 set gives the shipment_x string formatted with
        // "42". Without bit 0x4 or 0x10 the text is left as it is.
        java.lang.String shipmentIdViewAndroidStringShipmentXShipmentId = (dirtyFlags & 0x14L) != 0
                ? this.shipmentIdView.getResources().getString(R.string.shipment_x, shipmentId) : null;

        boolean shipmentModelNullCheck = false;
        int scrollViewVisibility = 0;
        java.lang.String itemsCountViewAndroidStringXItemsItemsSize = null;
        // Example: a model holding 3 items gives x_items formatted with 3 and a visible scroll
        // view. A null model gives 0 and hides the scroll view, and a null item list also gives 0.
        if ((dirtyFlags & 0x11L) != 0) {
            shipmentModelNullCheck = (shipmentModel) == (null);
            if (shipmentModelNullCheck) {
                dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                // Bit 0x20 marks a non-null model so that the tracking-data check below runs.
                // These extra bits exist only in the local copy of the flags.
                dirtyFlags |= 0x20L | 0x200L;
            }
            ArrayList<OrderShipmentItem> shipmentModelGetItems = null;
            if (shipmentModel != null) {
                // read shipmentModel.getItems()
                shipmentModelGetItems = shipmentModel.getItems();
            }
            scrollViewVisibility = shipmentModelNullCheck ? View.GONE : View.VISIBLE;
            int itemsSize = shipmentModelGetItems != null ? shipmentModelGetItems.size() : 0;
            itemsCountViewAndroidStringXItemsItemsSize = this.itemsCountView.getResources().getString(R.string.x_items, Integer.valueOf(itemsSize));
        }

        boolean modelEmptyItems = false;
        // The tracking list is read only for a non-null model. A null list leaves modelEmptyItems
        // false.
        if ((dirtyFlags & 0x20L) != 0) {
            ArrayList<TrackingData> shipmentModelGetTrackingData = null;
            if (shipmentModel != null) {
                // read shipmentModel.getTrackingData()
                shipmentModelGetTrackingData = shipmentModel.getTrackingData();
            }
            if (shipmentModelGetTrackingData != null) {
                // read shipmentModel.getTrackingData().isEmpty()
                modelEmptyItems = shipmentModelGetTrackingData.isEmpty();
            }
        }

        int shipmentCardVisibility = 0;
        // Example: a model whose tracking list is empty gives GONE. A model with a null tracking
        // list keeps the default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // the tracking card is hidden without a shipment or without tracking data
            boolean hideShipmentCard = shipmentModelNullCheck || modelEmptyItems;
            dirtyFlags |= hideShipmentCard ? 0x1000L : 0x800L;
            if (hideShipmentCard) {
                shipmentCardVisibility = View.GONE;
            }
        }

        // The height, styles and both click listeners depend on no variable, so they are applied
        // only on a full invalidation, such as the one in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            app.util.BindingAdapters.setHeight(this.root, app.util.UiUtils.SCREEN_HEIGHT);
            app.util.BindingAdapters.Companion.applyStyle(this.shipmentCard2, 6);
            this.imageView.setOnClickListener(mboundView6androidOnClickAndroidViewViewOnClickListener);
            app.util.BindingAdapters.Companion.applyStyle(this.imageView, 4);
            app.util.BindingAdapters.Companion.applyStyle(this.shipmentIdView, 5);
            app.util.BindingAdapters.Companion.applyStyle(this.trackingView, 12);
            this.shipmentCard.setOnClickListener(mboundView7androidOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.shipmentIdView, shipmentIdViewAndroidStringShipmentXShipmentId);
        }
        // The scroll view, the item count and the tracking card are updated together whenever the
        // model bit or the full bit is set.
        if ((dirtyFlags & 0x11L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            TextViewBindingAdapter.setText(this.itemsCountView, itemsCountViewAndroidStringXItemsItemsSize);
            this.shipmentCard.setVisibility(shipmentCardVisibility);
        }
        // Example: setLoading(true) leaves only bit 0x2 set, so this is the only view updated in
        // that pass, and the spinner becomes visible.
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        app.checkout.FragmentHolder presenter = null;
        // shipmentModel
        com.lorvilia.mobikul.models.user.ShipmentDetailsData shipmentModel = null;

        // Case 1 needs only the presenter. Case 2 also needs the model, whose tracking data it
        // passes on. If a required object is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = this.presenter;

                if ((presenter) != (null)) {
                    presenter.openInvoice();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = this.presenter;
                // shipmentModel
                shipmentModel = this.shipmentModel;

                if ((presenter) != (null) && (shipmentModel) != (null)) {
                    presenter.openTracking(shipmentModel.getTrackingData());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
