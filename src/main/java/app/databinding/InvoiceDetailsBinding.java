/*
 * Declares the views of an invoice details screen: one LinearLayoutCompat and two RecyclerViews.
 * It also declares four variables (the invoice data, the fragment acting as handler, an increment
 * id and a show-empty flag) whose abstract setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.InvoiceDetailsFragment;
import com.lorvilia.mobikul.models.user.InvoiceDetailsData;

public abstract class InvoiceDetailsBinding extends ViewDataBinding {
    
    public final LinearLayoutCompat itemsList;
    public final RecyclerView itemsRv;
    public final RecyclerView totalsRv;
    // variables
    public InvoiceDetailsData invoice;
    public InvoiceDetailsFragment handler;
    public String incrementId;
    public Boolean showEmpty;
    
    public InvoiceDetailsBinding(Object dataBindingComponent, View root, int localFieldCount
            , LinearLayoutCompat itemsList
, RecyclerView totalsList
, RecyclerView commentsList
    ) {
        super(dataBindingComponent, root, localFieldCount);
        
                this.itemsList=itemsList;
        // The arguments named totalsList and commentsList are stored as itemsRv and totalsRv, so
        // the order of the views passed in decides which field holds which list.
        this.itemsRv=totalsList;
        this.totalsRv=commentsList;
    }
    public abstract void setInvoice(InvoiceDetailsData Invoice);
    
    public abstract void setHandler(InvoiceDetailsFragment Handler);
    
    public abstract void setIncrementId(String IncrementId);
    
    public abstract void setShowEmpty(Boolean ShowEmpty);
    
}
