/*
 * Declares an abstract binding that keeps an invoice item and a ReorderActions object in public
 * fields, leaving the concrete subclass to implement their two setters and the view updates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.ReorderActions;
import com.lorvilia.mobikul.models.user.InvoiceItem;

public abstract class InvoiceItemBinding2 extends ViewDataBinding {

  public InvoiceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public InvoiceItem invoice;

  public ReorderActions viewModel;

  public abstract void setInvoice(InvoiceItem invoice);

  public abstract void setViewModel(ReorderActions viewModel);
}
