/*
 * Base for an invoice line binding: it stores the product-name text view passed by a subclass as
 * itemView, and declares setItem for a SellerOrderInvoiceItem next to a public item field of that
 * type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerOrderInvoiceItem;

public abstract class InvoiceItemBinding extends ViewDataBinding {

    public InvoiceItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              AppCompatTextView invoice_items_product_name_ATV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = invoice_items_product_name_ATV;
    }

    public abstract void setItem(@Nullable SellerOrderInvoiceItem item);

    public final AppCompatTextView itemView;

    public SellerOrderInvoiceItem item;

}
