/*
 * Declares an abstract ViewDataBinding that carries one bindable CreditMemoItemList field; a
 * subclass must implement setCreditMemoItems, and the constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.CreditMemoItemList;

public abstract class CreditMemoBindingBase extends ViewDataBinding {

    @Bindable
    public CreditMemoItemList mCreditMemoItems;

    public CreditMemoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCreditMemoItems(@Nullable CreditMemoItemList creditMemoItems);
}
