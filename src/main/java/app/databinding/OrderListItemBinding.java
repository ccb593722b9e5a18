/*
 * Binds one row of an order list. setOrderList stores the row's OrderList and setSummary stores a
 * ConfirmHost; each sets a dirty bit (0x1 list, 0x2 summary, with 0x4 for a full invalidate) and
 * requests a rebind. executeBindings fills the image, id, status, date and total from the list,
 * and shows the reorder button only when reordering is allowed. Three BindingClickListener
 * instances with source ids 1, 2 and 3 route taps to onClick. onClick uses the current ConfirmHost
 * to open the details screen, to reorder, or to fetch the order's details again over the network.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.ui.click.BindingClickListener;
import app.checkout.ConfirmHost;
import app.checkout.OrderListCallback;
import app.logging.ApiClient;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import app.util.UiUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.MyOrdersActivity;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;
import com.lorvilia.mobikul.models.user.OrderList;
import com.lorvilia.mobikul.network.ApiDetails;

public class OrderListItemBinding extends OrderListBinding implements BindingClickListener.ClickHandler2 {

    public final View.OnClickListener detailsClickListener;
    public final View.OnClickListener reorderClickListener;
    public final View.OnClickListener refreshClickListener;

    public final LinearLayoutCompat container;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView orderIdView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView totalView;
    /**
     * Bits 0x1 list, 0x2 summary, 0x4 full invalidate. The summary bit is never tested in
     * executeBindings; the summary is read only in onClick.
     */
    public long mDirtyFlags;

    public OrderListItemBinding(DataBindingComponent bindingComponent,
                                View root) {
        // Nine view slots are mapped, and null is passed in place of an extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private OrderListItemBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The views in slots 7, 8 and 6 go to the superclass constructor in that order, so the
        // layout's slot numbering must keep matching them.
        super(bindingComponent,
                root,
                0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.orderIdView = (AppCompatTextView) bindings[2];
        this.orderIdView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[3];
        this.statusView.setTag(null);
        this.dateView = (AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.totalView = (AppCompatTextView) bindings[5];
        this.totalView.setTag(null);
        this.reorderButton.setTag(null);
        this.refreshButton.setTag(null);
        this.detailsButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids are 1 details, 2 reorder and 3 refresh. onClick switches on these numbers, so
        // they must stay in step with its cases.
        this.refreshClickListener = new BindingClickListener(this, 3);
        this.detailsClickListener = new BindingClickListener(this, 1);
        this.reorderClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Exactly 0x4, which selects both blocks in executeBindings because both masks, 0x5
            // and 0x4, contain it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and no rebind is
        // requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setOrderList(OrderList List) {
        this.orderList = List;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void setSummary(ConfirmHost Summary) {
        this.summary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderList List = this.orderList;
        String Number = null;
        String Status = null;
        String Image = null;
        String Date = null;
        String Color = null;
        int CanReorderViewVISIBLEGONE = 0;
        String Total = null;
        boolean CanReorder = false;
        String State = null;
        String DominantColor = null;

        // Mask 0x5 matches a list change or a full invalidate. With a null list all strings stay
        // null and CanReorder stays false, which hides the reorder button.
        if ((dirtyFlags & 0x5L) != 0) {
            String OrderId = null;
            if (List != null) {
                Image = List.getItemImageUrl();
                Total = List.getOrderTotal();
                State = List.getState();
                Color = List.getStatusColorCode();
                Date = List.getDate();
                OrderId = List.getOrderId();
                Status = List.getStatus();
                DominantColor = List.getDominantColor();
                CanReorder = List.getCanReorder();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= CanReorder ? 0x10L : 0x8L;
            }

            // Example: an order id of "42" gives "#42"; string concatenation turns a null id into
            // "#null".
            Number = "#" + OrderId;

            CanReorderViewVISIBLEGONE = CanReorder ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL is loaded with the dominant colour passed alongside it.
            BindingAdapters.loadImage(this.statusIcon, Image, DominantColor);
            BindingAdapters.setText(this.orderIdView, Number);
            BindingAdapters.setText(this.statusView, Status);
            BindingAdapters.setStatusColor(this.statusView, State, Color);
            BindingAdapters.setText(this.dateView, Date);
            BindingAdapters.setText(this.totalView, Total);
            this.reorderButton.setVisibility((CanReorderViewVISIBLEGONE));
        }
        // Only on a full invalidate do the three buttons get their listeners and style 12, so row
        // updates do not repeat this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reorderButton.setOnClickListener(this.reorderClickListener);
            BindingAdapters.Companion.applyStyle(this.reorderButton, 12);
            this.refreshButton.setOnClickListener(this.refreshClickListener);
            BindingAdapters.Companion.applyStyle(this.refreshButton, 12);
            this.detailsButton.setOnClickListener(this.detailsClickListener);
            BindingAdapters.Companion.applyStyle(this.detailsButton, 12);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each of the three cases ignores the tap when no summary has been set.
        switch(sourceId) {
            case 1: {
                ConfirmHost Summary = this.summary;
                boolean Summary_JavaLangObjectNull = false;


                Summary_JavaLangObjectNull = (Summary) != (null);
                if (Summary_JavaLangObjectNull) {
                    // Opens the details screen from the summary's own context, carrying the
                    // increment id in the "incrementId" extra.
                    Intent intent = new Intent(Summary.context, OrderDetailsActivity.class);
                    intent.putExtra("incrementId", Summary.incrementId);
                    Summary.context.startActivity(intent);
                }
                break;
            }
            case 3: {
                ConfirmHost Summary = this.summary;
                boolean Summary_JavaLangObjectNull = false;


                Summary_JavaLangObjectNull = (Summary) != (null);
                if (Summary_JavaLangObjectNull) {
                    Context context = Summary.context;
                    // Shows the refresh indicator while the order details are requested again
                    if (context instanceof MyOrdersActivity) {
                        ((MyOrdersActivity) context).getContentViewBinding().swipeRefresh.setRefreshing(true);
                    }
                    // The request key is UiUtils.UiHelper.sha256Hex applied to "getOrderDetails"
                    // followed by the store id, customer token, currency code and increment id. It
                    // is stored on the summary before the ETag lookup below uses it as the key.
                    Summary.requestKey = UiUtils.UiHelper.sha256Hex(new StringBuilder("getOrderDetails")
                            .append(LocaleUtils.getStoreId(Summary.context))
                            .append(LocaleUtils.getCustomerToken(Summary.context))
                            .append(LocaleUtils.getCurrencyCode(Summary.context))
                            .append(Summary.incrementId).toString());
                    Context requestContext = Summary.context;
                    // The cached ETag for that key is sent along with the request.
                    String eTag = BaseActivity.mDataBaseHandler.getETag(Summary.requestKey);
                    String incrementId = Summary.incrementId;
                    // The request is subscribed on the io scheduler and observed on the Android
                    // main thread, so the callback runs on the main thread.
                    Observable<OrderDetailsModel> request = (ApiClient.getClient().create(ApiDetails.class))
                            .getOrderDetails(eTag, LocaleUtils.getStoreId(requestContext),
                                    LocaleUtils.getCustomerToken(requestContext),
                                    LocaleUtils.getCurrencyCode(requestContext), incrementId)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                    Context observerContext = Summary.context;
                    // Subscribing starts the request; OrderListCallback receives the summary,
                    // which now holds the new request key.
                    request.subscribe(new OrderListCallback(Summary, observerContext));
                }
                break;
            }
            case 2: {
                ConfirmHost Summary = this.summary;
                boolean Summary_JavaLangObjectNull = false;


                Summary_JavaLangObjectNull = (Summary) != (null);
                if (Summary_JavaLangObjectNull) {


                    // Reordering is left entirely to the summary.
                    Summary.reorder();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 and 36 are the same ids the two setters notify with; any other id returns false.
        if (16 == variableId) {
            setOrderList((OrderList) variable);
        } else if (36 == variableId) {
            setSummary((ConfirmHost) variable);
        } else {
            return false;
        }
        return true;
    }
}
