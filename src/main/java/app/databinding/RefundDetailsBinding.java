/*
 * Abstract data-binding base for refund details. It holds the details container and two lists, one
 * for items and one for totals. Its bindable variables are the refund data, a handler typed as
 * InvoicePermissionRequester, an empty-state flag and an invoice id. A concrete subclass
 * implements the four setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.RefundDetailsData;

import app.checkout.InvoicePermissionRequester;

@SuppressWarnings("unused")
public abstract class RefundDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat detailsLayout;

    @NonNull
    public final RecyclerView itemsRv;

    @NonNull
    public final RecyclerView totalsRv;

    @Bindable
    public RefundDetailsData refundDetails;

    @Bindable
    public InvoicePermissionRequester handler;

    @Bindable
    public Boolean showEmpty;

    /**
     * Plain String variable with no nullness annotation; it is null until setInvoiceId runs.
     */
    @Bindable
    public String invoiceId;

    /**
     * The three views are final and assigned once here from the subclass's mapped bindings.
     */
    public RefundDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayoutCompat detailsLayout, RecyclerView itemsRv, RecyclerView totalsRv) {

        super(bindingComponent, root, localFieldCount);

        this.detailsLayout = detailsLayout;
        this.itemsRv = itemsRv;
        this.totalsRv = totalsRv;
    }

    public abstract void setRefundDetails(@Nullable RefundDetailsData refundDetails);

    public abstract void setHandler(@Nullable InvoicePermissionRequester handler);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setInvoiceId(@Nullable String invoiceId);
}
