/*
 * Abstract data-binding base for one credit-memo row, holding the memo and the view model that its
 * click actions use; a subclass stores each through its setter and refreshes the row.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.SellerCreditMemoList;

import app.seller.handlers.CreditMemoViewModel2;

public abstract class CreditMemoListBinding extends ViewDataBinding {
    public SellerCreditMemoList mCreditMemoList;
    public CreditMemoViewModel2 mViewModel;

    public CreditMemoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCreditMemoList(SellerCreditMemoList creditMemoList);

    public abstract void setViewModel(CreditMemoViewModel2 viewModel);
}
