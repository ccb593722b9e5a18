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
  public Boolean loading;
  public String invoiceId;
  public SellerInvoiceDetailsData invoice;
  public InvoiceDetailsHandler invoiceHandler;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView totalsRv;

  public SellerInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, RecyclerView itemsRv, RecyclerView totalsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemsRv = itemsRv;
    this.totalsRv = totalsRv;
  }

  public abstract void setInvoice(@Nullable SellerInvoiceDetailsData invoice);

  public abstract void setInvoiceHandler(@Nullable InvoiceDetailsHandler invoiceHandler);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setInvoiceId(@Nullable String invoiceId);
}
