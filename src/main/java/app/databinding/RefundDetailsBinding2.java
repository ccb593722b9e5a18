/*
 * Binds the refund details layout to a handler, an invoice id, a refund details model and a
 * Boolean flag, and forwards two clicks to the handler. Setters mark bits in mDirtyFlags under the
 * object's lock, and executeBindings recomputes only the views tied to dirty bits. The invoice id
 * fills the title through R.string.refund_x, and the model's item count fills R.string.x_items.
 * The flag sets mboundView7's visibility. The card click hands the current model and invoice id to
 * requestStoragePermissions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.OrderRefundItem;
import com.lorvilia.mobikul.models.user.RefundDetailsData;

import app.checkout.InvoicePermissionRequester;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.UiUtils;

import java.util.ArrayList;

public class RefundDetailsBinding2 extends RefundDetailsBinding implements BindingClickListener.ClickHandler2 {
    
    /**
     * The two RecyclerViews have no binding expressions, so they are located by id into slots 8
     * and 9, after the expression-bound views in slots 0 to 7, for 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.order_items_rv, 8);
        sViewsWithIds.put(R.id.order_totals_rv, 9);
    }
    
    public final RelativeLayout mboundView0;
    
    public final MaterialCardView mboundView2;
    
    public final AppCompatImageView mboundView3;
    
    public final AppCompatTextView mboundView4;
    
    public final AppCompatTextView mboundView5;
    
    public final MaterialCardView mboundView6;
    
    public final ProgressBar mboundView7;
    
    public final View.OnClickListener mOnImageClickListener;
    
    public final View.OnClickListener mOnCardClickListener;
    
    // Bit 0x10 requests a full rebind; the lower bits mark changed variables.
    public long mDirtyFlags = -1L;

    public RefundDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RefundDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the refund details model, registered as field 0.
        super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[1]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.detailsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 must match the case labels in onClick.
        this.mOnImageClickListener = new BindingClickListener(this, 1);
        this.mOnCardClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        RefundDetailsData refundDetails = (RefundDetailsData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setHandler(InvoicePermissionRequester handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setRefundDetails(RefundDetailsData RefundDetails) {
        // Moves the observer from any previous model to this one before storing it; passing null
        // drops the registration.
        updateRegistration(0, RefundDetails);
        this.refundDetails = RefundDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showEmpty = this.showEmpty;
        String invoiceId = this.invoiceId;
        RefundDetailsData refundDetails = this.refundDetails;
        long showEmptyFlags = dirtyFlags & 0x12L;
        int mboundView7int0;
        if (showEmptyFlags != 0L) {
            // A null showEmpty unboxes to false, which makes mboundView7 GONE; the VISIBLE
            // fallback is never applied, because the later block uses the same 0x12 mask.
            boolean showEmptyValue = ViewDataBinding.safeUnbox(showEmpty);
            if (showEmptyFlags != 0L) {
                dirtyFlags |= showEmptyValue ? 0x40L : 0x20L;
            }
            mboundView7int0 = showEmptyValue ? View.VISIBLE : View.GONE;
        } else {
            mboundView7int0 = View.VISIBLE;
        }
        long invoiceIdFlags = 0x14L & dirtyFlags;
        // The title is formatted only when the invoice id or full-rebind bit is set; otherwise it
        // stays null and the text is not touched.
        String refundTitle = invoiceIdFlags != 0L ? this.mboundView4.getResources().getString(R.string.refund_x, invoiceId) : null;
        long refundDetailsFlags = 0x11L & dirtyFlags;
        String itemCountText;
        if (refundDetailsFlags != 0L) {
            ArrayList<OrderRefundItem> refundDetailsItems;
            if (refundDetails != null) {
                refundDetailsItems = refundDetails.getItems();
            } else {
                refundDetailsItems = null;
            }
            // A null model or null item list counts as 0. For example, three refund items pass the
            // Integer 3 to the x_items format string.
            int refundDetailsItemsSize = refundDetailsItems != null ? refundDetailsItems.size() : 0;
            itemCountText = this.mboundView5.getResources().getString(R.string.x_items, Integer.valueOf(refundDetailsItemsSize));
        } else {
            itemCountText = null;
        }
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.Companion.applyStyle(this.mboundView2, 6);
            this.mboundView3.setOnClickListener(mOnImageClickListener);
            BindingAdapters.Companion.applyStyle(this.mboundView3, 4);
            BindingAdapters.Companion.applyStyle(this.mboundView4, 5);
            this.mboundView6.setOnClickListener(mOnCardClickListener);
            // The height is taken from UiUtils.SCREEN_HEIGHT at the time of the full rebind; later
            // changes to that value are not picked up until invalidateAll runs again.
            BindingAdapters.setHeight(this.detailsLayout, UiUtils.SCREEN_HEIGHT);
        }
        if (invoiceIdFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, refundTitle);
        }
        if (refundDetailsFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, itemCountText);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.mboundView7.setVisibility(mboundView7int0);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Does nothing without a handler; otherwise it calls openItemDetails on the handler's
            // mFragmentContext.
            case 1: {
                InvoicePermissionRequester handler = this.handler;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.mFragmentContext.openItemDetails();
                }
            }
            break;
            // The invoice id and model are read at click time and passed on as they are, even when
            // either one is null.
            case 2: {
                InvoicePermissionRequester handler = this.handler;
                String invoiceId = this.invoiceId;
                RefundDetailsData refundDetails = this.refundDetails;
                final boolean handlerNull = handler == null;
                final boolean handlerNull1 = !handlerNull;
                if (handlerNull1) {
                    handler.requestStoragePermissions(refundDetails, invoiceId);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setHandler((InvoicePermissionRequester) variable);
        } else if (44 == variableId) {
            setInvoiceId((String) variable);
        } else if (16 == variableId) {
            setRefundDetails((RefundDetailsData) variable);
        } else if (54 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
