/*
 * Abstract binding for an invoice detail screen. It keeps the loading flag, invoice id, invoice
 * data and handler as public fields. It exposes a content layout and two RecyclerViews, one for
 * items and one for totals, and leaves the four setters to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.InvoiceDetailsHandler;

import com.lorvilia.mobikulmp.models.seller.SellerInvoiceDetailsData;

public abstract class SellerInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can hold null as well as true and false.
   */
  public Boolean mLoading;
  public String mInvoiceId;
  public SellerInvoiceDetailsData mInvoice;
  public InvoiceDetailsHandler mHandler;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView totalsRv;

  public SellerInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView itemsRv, RecyclerView totalsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout passed in as rootLayout is the one exposed as contentLayout.
    this.contentLayout = rootLayout;
    this.itemsRv = itemsRv;
    this.totalsRv = totalsRv;
  }

  public abstract void setInvoice(@Nullable SellerInvoiceDetailsData invoice);

  public abstract void setHandler(@Nullable InvoiceDetailsHandler invoiceHandler);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setInvoiceId(@Nullable String invoiceId);
}
