/*
 * Declares the views of an order summary (a pay button and subtotal, total and discount text
 * views) and two variables, the SaveOrderResponseModel and an EmptyPlaceholder handler, whose
 * abstract setters a concrete subclass implements. The constructor only forwards the component,
 * root and field count, then stores the four views in the order given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.EmptyPlaceholder;
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel;

public abstract class SaveOrderBinding extends ViewDataBinding {
    
    public final AppCompatButton payButton;
    public final AppCompatTextView subtotalView;
    public final AppCompatTextView totalView;
    public final AppCompatTextView discountView;
    // variables
    public SaveOrderResponseModel order;
    public EmptyPlaceholder handler;
    
    public SaveOrderBinding(Object dataBindingComponent, View root, int localFieldCount
            , AppCompatButton payButton
, AppCompatTextView subtotalView
, AppCompatTextView totalView
, AppCompatTextView discountView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        
                this.payButton=payButton;
        this.subtotalView=subtotalView;
        this.totalView=totalView;
        this.discountView=discountView;
    }
    public abstract void setOrder(SaveOrderResponseModel Order);
    
    public abstract void setHandler(EmptyPlaceholder Handler);
    
}
