/*
 * Binds one credit memo item row in both directions. setItem stores the row model and marks bit
 * 0x1 dirty, and executeBindings copies the item's strings and return-to-stock flag into eight
 * views. Two inverse listeners write the checkbox state and the typed quantity back into the same
 * item. Bit 0x2 stands for a full rebind and is the only trigger for attaching those listeners.
 * The item is not registered for observation, so edits made to it elsewhere appear only after
 * another setItem or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList;

public class CreditMemoItemBinding extends CreditMemoItemBaseBinding {
    /**
     * Only qty_tv is found by id, at slot 9; slots 0 to 8 come from layout tags and are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; the -1 start value is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceTv;
    @NonNull
    public final CheckBox returnToStockCb;
    @NonNull
    public final EditText qtyToRefundEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView SubTotalTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView TotalTaxTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView DiscountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView RowTotalTv;

    static {
        sViewsWithIds.put(com.indiahandmade.R.id.qty_tv, 9);
    }

    public CreditMemoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array covers the nine tagged views plus qty_tv, which is slot 9 and goes to
        // the base class as qtyTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CreditMemoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.itemLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.itemLayout.setTag(null);
        this.productNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.productNameTv.setTag(null);
        this.priceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.priceTv.setTag(null);
        this.returnToStockCb = (CheckBox) bindings[3];
        this.returnToStockCb.setTag(null);
        this.qtyToRefundEt = (EditText) bindings[4];
        this.qtyToRefundEt.setTag(null);
        this.SubTotalTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.SubTotalTv.setTag(null);
        this.TotalTaxTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.TotalTaxTv.setTag(null);
        this.DiscountTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.DiscountTv.setTag(null);
        this.RowTotalTv = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.RowTotalTv.setTag(null);
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 2 passes both the 0x3 and the 0x2 checks in executeBindings, so a full
            // rebind both refills the views and attaches the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setItem(@Nullable com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList item) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item. 16 is the same id that setVariable accepts.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or false, so with a null item every text view is cleared and
        // the checkbox is unchecked.
        java.lang.String itemQtyToRefund = null;
        java.lang.String itemRowTotal = null;
        boolean itemReturnToStock = false;
        java.lang.String itemDiscount = null;
        java.lang.String itemProductName = null;
        java.lang.String itemSubTotal = null;
        java.lang.String itemPrice = null;
        java.lang.String itemTotalTax = null;
        com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList item = this.item;

        // Runs for a new item or a full rebind. For example, setItem alone leaves dirtyFlags at 1,
        // and 1 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.qtyToRefund
                    itemQtyToRefund = item.getQtyToRefund();
                    // read item.rowTotal
                    itemRowTotal = item.getRowTotal();
                    // read item.returnToStock
                    itemReturnToStock = item.isReturnToStock();
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.subTotal
                    itemSubTotal = item.getSubTotal();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.totalTax
                    itemTotalTax = item.getTotalTax();
                }
        }

        // The views are written from the local copies taken above, so the item's getters run once
        // per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productNameTv, itemProductName);
            TextViewBindingAdapter.setText(this.priceTv, itemPrice);
            CompoundButtonBindingAdapter.setChecked(this.returnToStockCb, itemReturnToStock);
            TextViewBindingAdapter.setText(this.qtyToRefundEt, itemQtyToRefund);
            TextViewBindingAdapter.setText(this.SubTotalTv, itemSubTotal);
            TextViewBindingAdapter.setText(this.TotalTaxTv, itemTotalTax);
            TextViewBindingAdapter.setText(this.DiscountTv, itemDiscount);
            TextViewBindingAdapter.setText(this.RowTotalTv, itemRowTotal);
        }
        // Listeners are attached only on a full rebind, and only after the texts above are
        // written. On the first pass, filling qtyToRefundEt therefore does not run
        // qtyToRefundListener.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.returnToStockCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, returnToStockListener);
            TextViewBindingAdapter.setTextWatcher(this.qtyToRefundEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, qtyToRefundListener);
        }
    }

    /**
     * Copies the checkbox state into the current item when the checked state changes. It sets no
     * dirty flag, so the write causes no rebind.
     */
    public InverseBindingListener returnToStockListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.returnToStock
            boolean checked = returnToStockCb.isChecked();
            com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList item = CreditMemoItemBinding.this.item;
            // With no item bound, the toggle stays only in the view.
            if (item != null) {
                item.setReturnToStock(checked);
            }
        }
    };
    /**
     * Stores the full text of qtyToRefundEt as the item's quantity string after each change,
     * without parsing it as a number.
     */
    public InverseBindingListener qtyToRefundListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.qtyToRefund
            java.lang.String qtyToRefund = TextViewBindingAdapter.getTextString(qtyToRefundEt);
            com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList item = CreditMemoItemBinding.this.item;
            if (item != null) {
                item.setQtyToRefund(qtyToRefund);
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 is the item variable, the same id setItem notifies; any other id is reported with
        // false.
        if (16 == variableId) {
            setItem((com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList) variable);
        } else {
            return false;
        }
        return true;
    }
}
