/*
 * Binds one seller invoice line. It places the layout's views into fields, fills name, price,
 * subtotal, total, commission and vendor-total texts from a SellerOrderInvoiceItem, and shows or
 * hides three table rows depending on whether certain strings are empty. setItem stores the item,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears these bits and reads every getter once when either bit is set. It then writes texts and
 * row visibilities from those values; a row becomes GONE only for an empty string, and a null
 * value leaves it VISIBLE.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.seller.SellerOrderInvoiceItem;

public class SellerOrderInvoiceItemBinding extends InvoiceItemBinding  {

    /**
     * Set to -1 so everything is marked dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;
    
    /**
     * The quantity view is found by its layout id and placed in slot 10, which is passed to the
     * base class. Slots 0 to 9 are filled from the layout's binding tags.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.indiahandmade.R.id.qty_value, 10);
    }
    
    // views
    public final LinearLayoutCompat mRootLayout;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subTotalView;
    public final TableRow vendorTotalRow;
    public final AppCompatTextView totalPriceView;
    public final TableRow commissionRow;
    public final AppCompatTextView commissionView;
    public final TableRow earningRow;
    public final AppCompatTextView earningView;

    public SellerOrderInvoiceItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Uses 11 slots: slot 0 is the root, slots 1 to 9 are the bound views, and slot 10 is the
        // quantity view.
        this(bindingComponent, root, 
                ViewDataBinding
                    .mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
        
    }

    private SellerOrderInvoiceItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            
            Object[] bindings) {
        // Only slot 10 goes to the base class. The root and the nine other views are stored in
        // this class's own fields below.
        super(bindingComponent, root, 0
            
                ,((AppCompatTextView) bindings[10]) 
            );
        
        this.mRootLayout = ((LinearLayoutCompat) bindings[0]);
        this.mRootLayout.setTag(null);
        this.nameView = ((AppCompatTextView) bindings[1]);
        this.nameView.setTag(null);
        this.priceView = ((AppCompatTextView) bindings[2]);
        this.priceView.setTag(null);
        this.subTotalView = ((AppCompatTextView) bindings[3]);
        this.subTotalView.setTag(null);
        this.vendorTotalRow = ((TableRow) bindings[4]);
        this.vendorTotalRow.setTag(null);
        this.totalPriceView = ((AppCompatTextView) bindings[5]);
        this.totalPriceView.setTag(null);
        this.commissionRow = ((TableRow) bindings[6]);
        this.commissionRow.setTag(null);
        this.commissionView = ((AppCompatTextView) bindings[7]);
        this.commissionView.setTag(null);
        this.earningRow = ((TableRow) bindings[8]);
        this.earningRow.setTag(null);
        this.earningView = ((AppCompatTextView) bindings[9]);
        this.earningView.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be retrieved from
        // the root view.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        
        // Runs last, so the first pass sees every field assigned above.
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

    /**
     * Sets exactly 2, dropping a pending 0x1. Since 2 & 0x3 is non-zero, the item is still re-read
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        
        requestRebind();
        
    }


    /**
     * The local field count is 0, so no observable field is watched and nothing here triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Bit 0x1 passes the 0x3 mask, so the next pass re-reads every getter. 16 is the same id that
     * setVariable routes to this setter.
     */
    @Override
    public void setItem(@Nullable SellerOrderInvoiceItem item) {
        
        this.item = item;
        
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        
        super.requestRebind();
    }
    
    
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setItem during binding schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        
        // Locals start null or false, so with a null item every text view gets null and every row
        // stays VISIBLE.
        java.lang.String itemVendorTotal = null;
        java.lang.String itemSubTotal = null;
        java.lang.String itemAdminCommission = null;
        boolean itemTypeSubTotalEmpty = false;
        boolean itemTypeTotalPriceMpCommissionEmpty = false;
        java.lang.String itemPrice = null;
        boolean itemTypeTotalPriceEarningEmpty = false;
        java.lang.String itemName = null;
        java.lang.String itemTotalPrice = null;
        
        
        com.lorvilia.mobikulmp.models.seller.SellerOrderInvoiceItem item = this.item;
        int itemTypeSubTotalEmptyViewGONEViewVISIBLE = 0;
        int itemTypeTotalPriceMpCommissionEmptyViewGONEViewVISIBLE = 0;
        int itemTypeTotalPriceEarningEmptyViewGONEViewVISIBLE = 0;
        
        // Entered on a new item (0x1) or a full rebind (0x2). On the first pass the flags are 2,
        // and 2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
        

            if (item != null) {
                // read item.vendorTotal
                itemVendorTotal = item.getVendorTotal();
                // read item.totalPrice
                itemTotalPrice = item.getTotalPrice();
                // read item.subTotal
                itemSubTotal = item.getSubTotal();
                // read item.adminCommission
                itemAdminCommission = item.getAdminCommission();
                // read item.name
                itemName = item.getName();
                // read item.price
                itemPrice = item.getPrice();
            }


            // read item.vendorTotal.empty
            itemTypeSubTotalEmpty = (itemVendorTotal) != null ? (itemVendorTotal).isEmpty() : false;
            // read item.totalPrice.empty
            itemTypeTotalPriceMpCommissionEmpty = (itemTotalPrice) != null ? (itemTotalPrice).isEmpty() : false;
            // read item.adminCommission.empty
            itemTypeTotalPriceEarningEmpty = (itemAdminCommission) != null ? (itemAdminCommission).isEmpty() : false;
        // These branches add bits 0x4 to 0x80 to the local snapshot only. mDirtyFlags was already
        // cleared, so these bits never become pending work.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemTypeSubTotalEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemTypeTotalPriceMpCommissionEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemTypeTotalPriceEarningEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Worked example for earningRow: a vendorTotal of "" gives isEmpty true and GONE; a
            // null vendorTotal gives false and VISIBLE; "12.00" gives VISIBLE.
            itemTypeSubTotalEmptyViewGONEViewVISIBLE = itemTypeSubTotalEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            itemTypeTotalPriceMpCommissionEmptyViewGONEViewVISIBLE = itemTypeTotalPriceMpCommissionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            itemTypeTotalPriceEarningEmptyViewGONEViewVISIBLE = itemTypeTotalPriceEarningEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Row visibility follows these values: vendorTotalRow follows totalPrice, commissionRow
        // follows adminCommission, and earningRow follows vendorTotal.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            TextViewBindingAdapter.setText(this.subTotalView, itemSubTotal);
            this.vendorTotalRow.setVisibility(itemTypeTotalPriceMpCommissionEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.totalPriceView, itemTotalPrice);
            this.commissionRow.setVisibility(itemTypeTotalPriceEarningEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.commissionView, itemAdminCommission);
            this.earningRow.setVisibility(itemTypeSubTotalEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.earningView, itemVendorTotal);
        }
    }

    /**
     * Id 16 routes to setItem; any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setItem((SellerOrderInvoiceItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
