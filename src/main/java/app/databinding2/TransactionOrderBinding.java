/*
 * Declares the binding base for a transaction order row, holding the status text view and a
 * TransactionOrderList variable, with setOrder left to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.TransactionOrderList;

public abstract class TransactionOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // variables
    public TransactionOrderList order;

    public TransactionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The status view is stored once and stays fixed.
        this.statusText = statusText;
    }
    public abstract void setOrder(@Nullable TransactionOrderList Order);
}
