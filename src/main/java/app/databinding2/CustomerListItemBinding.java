/*
 * Binds one customer row. It places the layout's views into the base binding, fills seven text
 * views from a CustomerList, and attaches a click listener to the root. Each setter stores its
 * variable, sets its bit in mDirtyFlags under the instance lock, and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Bit 0x1 marks the customer, 0x2 the stats handler, and 0x4 a full rebind requested by
 * invalidateAll. The constructor ends with invalidateAll, so the first pass sets both the texts
 * and the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikulmp.models.CustomerList;

import app.ui.click.BindingClickListener;
import app.seller.handlers.CustomerStats;

/**
 * Implements ClickHandler2 so that the BindingClickListener created in the constructor can call
 * back onClick with its source id.
 */
public class CustomerListItemBinding extends CustomerBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 4.
     * Zero means no binding work is pending.
     */
    public long mDirtyFlags = -1;
    
    /**
     * Views listed here are found by layout id and stored at the given slot, 8 to 14. The other
     * slots of the bindings array are filled by mapBindings from the layout's binding tags.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.indiahandmade.R.id.order_count_label_aptv, 8);
        VIEW_IDS.put(com.indiahandmade.R.id.name_label_aptv, 9);
        VIEW_IDS.put(com.indiahandmade.R.id.email_label_aptv, 10);
        VIEW_IDS.put(com.indiahandmade.R.id.phone_label_aptv, 11);
        VIEW_IDS.put(com.indiahandmade.R.id.gender_label_aptv, 12);
        VIEW_IDS.put(com.indiahandmade.R.id.base_total_label_aptv, 13);
        VIEW_IDS.put(com.indiahandmade.R.id.address_label_aptv, 14);
    }
    
    // views
    public final RelativeLayout mRootLayout;

    public CustomerListItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Walks the view tree once into a 15-slot array (indices 0 to 14), using VIEW_IDS for the
        // views listed there, and hands the array to the private constructor.
        this(bindingComponent, root, 
                ViewDataBinding
                    .mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
        
    }

    private CustomerListItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            
            Object[] bindings) {
        // The fourteen text views are passed in the base constructor's parameter order, which is
        // not slot order. Each cast throws ClassCastException if the layout puts a different view
        // type in that slot.
        super(bindingComponent, root, 0
            
            ,
                ((AppCompatTextView) bindings[7]) 
            ,
                ((AppCompatTextView) bindings[14]) 
            ,
                ((AppCompatTextView) bindings[6]) 
            ,
                ((AppCompatTextView) bindings[13]) 
            ,
                ((AppCompatTextView) bindings[3]) 
            ,
                ((AppCompatTextView) bindings[10]) 
            ,
                ((AppCompatTextView) bindings[5]) 
            ,
                ((AppCompatTextView) bindings[12]) 
            ,
                ((AppCompatTextView) bindings[2]) 
            ,
                ((AppCompatTextView) bindings[9]) 
            ,
                ((AppCompatTextView) bindings[1]) 
            ,
                ((AppCompatTextView) bindings[8]) 
            ,
                ((AppCompatTextView) bindings[4]) 
            ,
                ((AppCompatTextView) bindings[11]) 
            );
        
        // Clears the tags the layout used to locate these views, since the views are now held in
        // fields.
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.groupView.setTag(null);
        this.mRootLayout = ((RelativeLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.storeView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be
        // retrieved later from the root view.
        root.setTag(com.indiahandmade.R.id.dataBinding, this);
        // Source id 1 is the value onClick receives when the root is tapped. The listener is
        // created once here, but it is attached only in executeBindings.
        this.rootClickListener = new BindingClickListener(this, 1);
        
        
        // Must run last, because it schedules the first executeBindings, which reads the fields
        // and the listener set above.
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
     * Replaces the flags with 4 rather than ORing. Any pending 0x1 or 0x2 bit is dropped, but 4 &
     * 0x5 is non-zero, so the customer is still re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        
        requestRebind();
        
    }


    /**
     * The base constructor received a local field count of 0, so no observable field is watched.
     * Every report returns false and triggers no rebind.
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
     * Bit 0x1 makes the next executeBindings re-read every customer string. Id 16 is the same
     * variable id that setVariable routes to this setter.
     */
    @Override
    public void setCustomer(@Nullable CustomerList customer) {
        
        this.customer = customer;
        
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches neither mask tested in executeBindings (0x2 & 0x5 = 0 and 0x2 & 0x4 = 0), so
     * a stats change alone updates no view.
     */
    @Override
    public void setStats(@Nullable CustomerStats stats) {
        this.customerStats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        
        super.requestRebind();
    }
    
    /**
     * Runs on each root tap through rootClickListener. sourceId is not checked, because 1 is the
     * only id this binding creates.
     */
    @Override
    public final void onClick(int sourceId,android.view.View view) {
        CustomerStats customerStats = this.customerStats;
        if (customerStats != null) {
            // the handler does no work for a customer click
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, then binds from that snapshot without
     * holding it. A setter that runs meanwhile sets fresh bits and requests another pass instead
     * of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        
        // All locals start null, so with a null customer every text view is given null.
        java.lang.String customerOrderCount = null;
        java.lang.String customerTelephone = null;
        java.lang.String customerName = null;
        java.lang.String customerBaseTotal = null;
        java.lang.String customerEmail = null;
        java.lang.String customerAddress = null;
        java.lang.String customerGender = null;
        
        
        com.lorvilia.mobikulmp.models.CustomerList customer = this.customer;
        
        // Example: setCustomer followed by setStats leaves 0x3. Then 0x3 & 0x5 = 0x1, so the
        // strings are read and written, while 0x3 & 0x4 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
        

            if (customer != null) {
                // read customer.customerOrderCount
                customerOrderCount = customer.getCustomerOrderCount();
                // read customer.customerTelephone
                customerTelephone = customer.getCustomerTelephone();
                // read customer.customerName
                customerName = customer.getCustomerName();
                // read customer.customerBaseTotal
                customerBaseTotal = customer.getCustomerBaseTotal();
                // read customer.customerEmail
                customerEmail = customer.getCustomerEmail();
                // read customer.customerAddress
                customerAddress = customer.getCustomerAddress();
                // read customer.customerGender
                customerGender = customer.getCustomerGender();
            }
        }

        // Uses the same mask as the read step, so a view is written only right after its string
        // was read. When the mask is clear, each view keeps its previous text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, customerAddress);
            TextViewBindingAdapter.setText(this.emailView, customerBaseTotal);
            TextViewBindingAdapter.setText(this.phoneView, customerEmail);
            TextViewBindingAdapter.setText(this.groupView, customerGender);
            TextViewBindingAdapter.setText(this.storeView, customerName);
            TextViewBindingAdapter.setText(this.dateView, customerOrderCount);
            TextViewBindingAdapter.setText(this.statusView, customerTelephone);
        }
        // Only a full rebind (bit 0x4) attaches the listener, which happens on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRootLayout.setOnClickListener(rootClickListener);
        }
    }
    /**
     * Created once in the constructor, so each reattachment installs the same listener object.
     */
    public final android.view.View.OnClickListener rootClickListener;

    /**
     * Id 16 routes to setCustomer and id 36 to setStats. Any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setCustomer((CustomerList) variable);
        } else if (36 == variableId) {
            setStats((CustomerStats) variable);
        } else {
            return false;
        }
        return true;
    }
}
