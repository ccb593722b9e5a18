/*
 * Abstract base for one credit memo item row: it holds the bound item, which a subclass stores
 * through setItem and draws on rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.CreditMemoFormItemList;

public abstract class CreditMemoItemBaseBinding extends ViewDataBinding {
  public CreditMemoFormItemList item;

  public CreditMemoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView qtyTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CreditMemoFormItemList item);
}
