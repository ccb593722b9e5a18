/*
 * Abstract base binding that only exposes the seller account RecyclerView and declares no
 * variables, so a subclass binds nothing beyond views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SellerAccountBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountRv;

  public SellerAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRv = accountRv;
  }
}
