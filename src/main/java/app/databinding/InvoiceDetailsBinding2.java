/*
 * Binds the invoice details layout to an invoice model, an increment id, a busy flag named
 * showEmpty and a fragment handler. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under a lock and updates only the views whose masks
 * match, so one setter refreshes only its own views. A null invoice hides the item scroll area and
 * the totals card and shows a zero item count. Taps on the invoice image and on the totals card
 * come back through onClick as ids 1 and 2 and are passed to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.InvoiceDetailsFragment;
import app.ui.click.BindingClickListener;
import app.util.UiUtils;
import app.util.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.InvoiceDetailsData;
import com.lorvilia.mobikul.models.user.OrderInvoiceItem;

import java.util.ArrayList;

public class InvoiceDetailsBinding2 extends InvoiceDetailsBinding implements BindingClickListener.ClickHandler2 {
    public final AppCompatImageView invoiceImage;
    public final AppCompatTextView invoiceTitle;
    public final AppCompatTextView itemsCountView;
    public final MaterialCardView headerCard;
    public final NestedScrollView itemsScroll;
    public final MaterialCardView totalsCard;
    public final AppCompatTextView totalsView;
    public final ProgressBar progressBar;
    public final RelativeLayout mainLayout;
    public final View.OnClickListener totalsClickListener;
    public final View.OnClickListener invoiceClickListener;
    /**
     * Bits: 0x1 invoice, 0x2 showEmpty, 0x4 incrementId, 0x8 handler, 0x10 full refresh; 0x20 to
     * 0x100 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two lists carry no binding tag and are found by id into slots 10 and 11 of the
        // twelve-slot array.
        sViewsWithIds.put(R.id.order_items_rv, 10);
        sViewsWithIds.put(R.id.order_totals_rv, 11);
    }

    public InvoiceDetailsBinding2(DataBindingComponent parentView, View root) {
        this(parentView, root, mapBindings(parentView, root, 12, null, sViewsWithIds));
    }

    private InvoiceDetailsBinding2(DataBindingComponent parentView, View root, Object[] b) {
        // Slot 1 and the two lists found by id go to the parent; the 1 is the number of observed
        // slots, and invoice uses slot 0.
        super(parentView, root, 1, (LinearLayoutCompat) b[1], (RecyclerView) b[10], (RecyclerView) b[11]);
        this.mainLayout = (RelativeLayout) b[0];
        this.mainLayout.setTag(null);
        this.headerCard = (MaterialCardView) b[2];
        this.headerCard.setTag(null);
        this.invoiceImage = (AppCompatImageView) b[3];
        this.invoiceImage.setTag(null);
        this.invoiceTitle = (AppCompatTextView) b[4];
        this.invoiceTitle.setTag(null);
        this.itemsScroll = (NestedScrollView) b[5];
        this.itemsScroll.setTag(null);
        this.itemsCountView = (AppCompatTextView) b[6];
        this.itemsCountView.setTag(null);
        this.totalsCard = (MaterialCardView) b[7];
        this.totalsCard.setTag(null);
        this.totalsView = (AppCompatTextView) b[8];
        this.totalsView.setTag(null);
        this.progressBar = (ProgressBar) b[9];
        this.progressBar.setTag(null);
        View v = root;
        // itemsList is an inherited field, and its layout tag is cleared like those of the views
        // captured here.
        this.itemsList.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Id 2 sends a totals-card tap and id 1 an invoice-image tap to the matching case in
        // onClick.
        this.totalsClickListener = new BindingClickListener(this, 2);
        this.invoiceClickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int id, View view) {
        InvoiceDetailsFragment handler;
        switch (id) {
            case 1: {
                handler = this.handler;
                // read handler
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // An invoice-image tap dismisses the handler, and a totals-card tap calls
                    // onTotalsClick; with no handler set, both do nothing.
                    handler.dismiss();
                }
                break;
            }
            case 2: {
                handler = this.handler;
                // read handler
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTotalsClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets new
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showEmpty = this.showEmpty;
        String incrementId = this.incrementId;
        // InvoiceDetails model
        InvoiceDetailsData invoice = this.invoice;
        int itemsScrollViewBindingShowEmptyViewVISIBLEViewGONE = 0;
        int showEmptyViewVISIBLEViewGONE = 0;
        // 0x12 is showEmpty (0x2) or full refresh (0x10); a null Boolean unboxes to false, which
        // hides progressBar.
        if ((dirtyFlags & 0x12L) != 0) {
            // read showEmpty
            boolean showEmptyViewVISIBLE = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showEmptyViewVISIBLE) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            showEmptyViewVISIBLEViewGONE = showEmptyViewVISIBLE ? View.VISIBLE : View.GONE;
        }
        ArrayList<OrderInvoiceItem> invoiceItems = null;
        String itemsCountViewResourcesGetStringXItemsOrderItemsDataSize = null;
        // The title is formatted only when incrementId or a full refresh is pending; the setText
        // below tests the same mask, so the null default is never applied.
        String invoiceTitleResourcesGetStringInvoiceXIncrementId = (dirtyFlags & 0x14L) != 0
                ? this.invoiceTitle.getResources().getString(R.string.invoice_x, incrementId) : null;
        // 0x11 is invoice (0x1) or full refresh. Example: an invoice whose items list holds 3
        // entries gets the x_items text for 3 and shows the scroll area and totals card. A null
        // invoice, or one with null items, formats 0, and only a null invoice hides both views.
        if ((dirtyFlags & 0x11L) != 0) {
            // read invoice == null
            boolean invoiceJavaLangObjectNull = invoice == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (invoiceJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (invoice != null) {
                // read invoice.items
                invoiceItems = invoice.getItems();
            }
            itemsScrollViewBindingShowEmptyViewVISIBLEViewGONE = invoiceJavaLangObjectNull ? View.GONE : View.VISIBLE;
            int invoiceItemsSize = invoiceItems != null ? invoiceItems.size() : 0;
            itemsCountViewResourcesGetStringXItemsOrderItemsDataSize = this.itemsCountView.getResources()
                    .getString(R.string.x_items, Integer.valueOf(invoiceItemsSize));
        }
        // Only on full refresh: the margins, the two click listeners and a minimum height of
        // UiUtils.SCREEN_HEIGHT on itemsList depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.headerCard, 6);
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.invoiceImage, 4);
            this.invoiceImage.setOnClickListener(this.invoiceClickListener);
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.invoiceTitle, 5);
            this.totalsCard.setOnClickListener(this.totalsClickListener);
            app.util.BindingAdapters.ViewUtils.setMarginDp(this.totalsView, 12);
            BindingAdapters.setMinHeight(this.itemsList, UiUtils.SCREEN_HEIGHT);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceTitle, invoiceTitleResourcesGetStringInvoiceXIncrementId);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The scroll area and totals card share one visibility value, so they always appear or
            // disappear together.
            this.itemsScroll.setVisibility(itemsScrollViewBindingShowEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.itemsCountView, itemsCountViewResourcesGetStringXItemsOrderItemsDataSize);
            this.totalsCard.setVisibility(itemsScrollViewBindingShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // progressBar is VISIBLE exactly when showEmpty is true.
            this.progressBar.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which every mask includes, so every block of executeBindings runs on
            // the next pass.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInvoice((InvoiceDetailsData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvoice(InvoiceDetailsData Invoice, int fieldId) {
        // Only field id 0 marks the invoice dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(InvoiceDetailsFragment Handler) {
        // Read in onClick at tap time; bit 0x8 is in no mask of executeBindings.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIncrementId(String IncrementId) {
        this.incrementId = IncrementId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setInvoice(InvoiceDetailsData Invoice) {
        // Moves the slot 0 observer from the previous invoice to the new one before storing it.
        this.updateRegistration(0, Invoice);
        this.invoice = Invoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids go to their setter, which casts the value; any other id returns false.
        if (36 == variableId) {
            setHandler((InvoiceDetailsFragment) variable);
        } else if (42 == variableId) {
            setIncrementId((String) variable);
        } else if (16 == variableId) {
            setInvoice((InvoiceDetailsData) variable);
        } else if (54 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
