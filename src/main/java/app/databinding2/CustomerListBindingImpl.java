/*
 * Drives a customer list screen from a CustomerListResponse and a loading Boolean, which set the
 * visibility of a RecyclerView, an empty-state TextView and a ProgressBar. Setters store the
 * value, set a bit in dirtyFlags and request a rebind; executeBindings later takes and clears the
 * bits and writes only the views whose inputs changed. The response is also observed through slot
 * 0, so its own change notifications mark it dirty through onFieldChange without a setter call.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.CustomerList;
import com.lorvilia.mobikulmp.models.CustomerListResponse;

import java.util.ArrayList;

import app.seller.handlers.CustomerListHandler;

public class CustomerListBindingImpl extends CustomerListBinding  {

    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    // 0x1: customers, 0x2: loading, 0x8: invalidate all
    public long dirtyFlags = -1L;
    /**
     * mapBindings scans the layout for 4 bound views and returns them by index: 0 the
     * RelativeLayout root, 1 the RecyclerView, 2 the ProgressBar and 3 the TextView.
     */
    public CustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CustomerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
                );
        this.customersRv.setTag(null);
        this.emptyTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root with this binding lets the framework find it again from the view;
        // invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCustomers(@Nullable CustomerListResponse customers) {
        updateRegistration(0, customers);
        this.mcustomers = customers;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setCustomerHandler(@Nullable CustomerListHandler customerHandler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mcustomerHandler = customerHandler;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mloading = loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside both masks executeBindings tests, 0x9 and 0xa, so one full pass
                // recomputes every view; for example 8 & 0x9 = 8 and 8 & 0xa = 8, both non-zero.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomers((com.lorvilia.mobikulmp.models.CustomerListResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomers(com.lorvilia.mobikulmp.models.CustomerListResponse CustomerObj, int fieldId) {
        // Only field id 0 marks the whole response dirty; notifications for other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ArrayList<CustomerList> customersCustomerList = null;
        boolean loadingBoolean = false;
        java.lang.Boolean loading = mloading;
        boolean customersEmpty = false;
        boolean customersNotNull = false;
        int customersEmptyVISIBLEViewVISIBLE = 0;
        CustomerListResponse customers = mcustomers;
        int loadingViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int customersEmptyVISIBLEViewGONE = 0;

        // 0xa covers the loading bit and invalidate-all; a null loading value unboxes to false, so
        // the ProgressBar stays GONE until loading is true.
        if ((dirtyFlagsLocal & 0xaL) != 0) {
                    // read loading ? View.VISIBLE : View.GONE
                    loadingBoolean = ViewDataBinding.safeUnbox(loading);
                    if(loadingBoolean) {
                            dirtyFlagsLocal |= 0x80L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x40L;
                    }

                loadingViewVISIBLEViewGONEViewGONEViewVISIBLE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 covers the customers bit and invalidate-all. Worked cases: a null response gives
        // list GONE and empty text GONE; a response whose list is empty or null gives list GONE
        // and empty text VISIBLE; a response with 3 customers gives list VISIBLE and empty text
        // GONE.
        if ((dirtyFlagsLocal & 0x9L) != 0) {

                customersNotNull = (customers) != (null);
                if(customersNotNull) {
                        dirtyFlagsLocal |= 0x20L;
                }
                else {
                        dirtyFlagsLocal |= 0x10L;
                }

                if (customers != null) {
                    // read customers.customerList
                    customersCustomerList = customers.getCustomerList();
                }

                // read customers.customerList.size() == 0, a missing list counts as empty
                customersEmpty = (customersCustomerList != null ? customersCustomerList.size() : 0) == 0;
                if(customersEmpty) {
                        dirtyFlagsLocal |= 0x800L;
                }
                else {
                        dirtyFlagsLocal |= 0x400L;
                }

                // The RecyclerView shows only when the list has at least one item; this must be
                // computed before customersEmpty is narrowed on the lines below.
                customersEmptyVISIBLEViewVISIBLE = ((customersEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // the empty text shows only for a loaded response with no customers
                customersEmpty = customersNotNull && customersEmpty;
                if(customersEmpty) {
                        dirtyFlagsLocal |= 0x200L;
                }
                else {
                        dirtyFlagsLocal |= 0x100L;
                }

                customersEmptyVISIBLEViewGONE = ((customersEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlagsLocal & 0x9L) != 0) {
            this.customersRv.setVisibility(customersEmptyVISIBLEViewVISIBLE);
            this.emptyTv.setVisibility(customersEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            this.mboundView2.setVisibility(loadingViewVISIBLEViewGONEViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16 and 54 are the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and sets nothing, so the handler is set only through setCustomerHandler.
        if (16 == variableId) {
            setCustomers((CustomerListResponse) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
