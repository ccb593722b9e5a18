/*
 * Shows one credit memo line in seven text views: product name, price, quantity, subtotal, tax,
 * discount and row total, all read from a CreditMemoItemList. setCreditMemoItems, or setVariable
 * with id 16, stores the item, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads all seven getters and
 * writes them to their views whenever either bit is set. There is no observable field, so
 * onFieldChange always returns false.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.CreditMemoItemList;

public class CreditMemoItemBinding2 extends CreditMemoBindingBase {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView productNameView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView qtyView;
    @NonNull
    public final AppCompatTextView subTotalView;
    @NonNull
    public final AppCompatTextView totalTaxView;
    @NonNull
    public final AppCompatTextView discountTotalView;
    @NonNull
    public final AppCompatTextView rowTotalView;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be redrawn; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public CreditMemoItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        super(bindingComponent, root, 0);
        // No id-based lookups are passed, so every slot comes from the layout's binding tags: slot
        // 0 is the root and slots 1 to 7 are the text views in display order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                null, null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView = (AppCompatTextView) bindings[1];
        this.productNameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[2];
        this.priceView.setTag(null);
        this.qtyView = (AppCompatTextView) bindings[3];
        this.qtyView.setTag(null);
        this.subTotalView = (AppCompatTextView) bindings[4];
        this.subTotalView.setTag(null);
        this.totalTaxView = (AppCompatTextView) bindings[5];
        this.totalTaxView.setTag(null);
        this.discountTotalView = (AppCompatTextView) bindings[6];
        this.discountTotalView.setTag(null);
        this.rowTotalView = (AppCompatTextView) bindings[7];
        this.rowTotalView.setTag(null);
        // Registers this binding on the root view so it can be found from that view; invalidateAll
        // then queues the first bind.
        root.setTag(R.id.dataBinding, this);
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCreditMemoItems(@Nullable CreditMemoItemList CreditMemoItems) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mCreditMemoItems = CreditMemoItems;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productNameCreditMemoItemList = null;
        String rowTotalCreditMemoItemList = null;
        String subTotalCreditMemoItemList = null;
        String priceCreditMemoItemList = null;
        String qtyCreditMemoItemList = null;
        String discountTotalCreditMemoItemList = null;
        String totalTaxCreditMemoItemList = null;
        CreditMemoItemList creditMemoItems = mCreditMemoItems;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all seven strings null, and null is then passed to every text
                // view, as after setCreditMemoItems(null).
                if (creditMemoItems != null) {
                    // read creditMemoItems.productName
                    productNameCreditMemoItemList = creditMemoItems.getProductName();
                    // read creditMemoItems.rowTotal
                    rowTotalCreditMemoItemList = creditMemoItems.getRowTotal();
                    // read creditMemoItems.subTotal
                    subTotalCreditMemoItemList = creditMemoItems.getSubTotal();
                    // read creditMemoItems.price
                    priceCreditMemoItemList = creditMemoItems.getPrice();
                    // read creditMemoItems.qty
                    qtyCreditMemoItemList = creditMemoItems.getQty();
                    // read creditMemoItems.discountTotal
                    discountTotalCreditMemoItemList = creditMemoItems.getDiscountTotal();
                    // read creditMemoItems.totalTax
                    totalTaxCreditMemoItemList = creditMemoItems.getTotalTax();
            }
        }
        // Both masks are 0x3, so any change to the item rewrites all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productNameCreditMemoItemList);
            TextViewBindingAdapter.setText(this.priceView, priceCreditMemoItemList);
            TextViewBindingAdapter.setText(this.qtyView, qtyCreditMemoItemList);
            TextViewBindingAdapter.setText(this.subTotalView, subTotalCreditMemoItemList);
            TextViewBindingAdapter.setText(this.totalTaxView, totalTaxCreditMemoItemList);
            TextViewBindingAdapter.setText(this.discountTotalView, discountTotalCreditMemoItemList);
            TextViewBindingAdapter.setText(this.rowTotalView, rowTotalCreditMemoItemList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 16; any other id is ignored and reports false to the caller.
        if (16 == variableId) {
            setCreditMemoItems((CreditMemoItemList) variable);
        } else {
            return false;
        }
        return true;
    }
}
