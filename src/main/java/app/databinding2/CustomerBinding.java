/*
 * Declares the shared shape of a customer-detail binding. The constructor receives fourteen text
 * views from a subclass, keeps the seven value views as final fields, and passes the local field
 * count on to ViewDataBinding. Subclasses implement setStats and setCustomer, and the public
 * customerStats and customer fields have matching types.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.CustomerList;

import app.seller.handlers.CustomerStats;

public abstract class CustomerBinding extends ViewDataBinding {

    public CustomerBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,
                           AppCompatTextView customerNameTV,
                           AppCompatTextView customerNameKeyTV,
                           AppCompatTextView customer_email_id_TV,
                           AppCompatTextView customer_email_id_key_TV,
                           AppCompatTextView customer_mobile_number_TV,
                           AppCompatTextView customer_mobile_number_key_TV,
                           AppCompatTextView customer_group_TV,
                           AppCompatTextView customer_group_key_TV,
                           AppCompatTextView customer_store_TV,
                           AppCompatTextView customer_store_key_TV,
                           AppCompatTextView customer_creation_date_TV,
                           AppCompatTextView customer_creation_date_key_TV,
                           AppCompatTextView customer_status_TV,
                           AppCompatTextView customer_status_key_TV) {
        // super must run first; the final view fields are assigned right after it, so they are set
        // before any subclass constructor body reads them.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = customerNameTV;
        this.emailView = customer_email_id_TV;
        this.phoneView = customer_mobile_number_TV;
        this.groupView = customer_group_TV;
        this.storeView = customer_store_TV;
        this.dateView = customer_creation_date_TV;
        this.statusView = customer_status_TV;
    }

    public abstract void setStats(@Nullable CustomerStats stats);

    public abstract void setCustomer(@Nullable CustomerList customerList);

    /**
     * The value views are public and final, so callers can reach them directly and none is
     * reassigned after construction.
     */
    public final AppCompatTextView nameView;

    public final AppCompatTextView emailView;

    public final AppCompatTextView phoneView;

    public final AppCompatTextView groupView;

    public final AppCompatTextView storeView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView statusView;

    public CustomerStats customerStats;

    public CustomerList customer;

}
