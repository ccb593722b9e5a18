/*
 * Shows a credit memo's increment id with a leading '#' and wires two tappable areas. The details
 * area opens a CreditMemoDetailsFragment, and the refund area passes the memo to the view model's
 * refund. Each setter marks a dirty bit and requests a rebind. executeBindings updates the label
 * only for a memo change or a full refresh, and attaches both listeners only on a full refresh.
 */
package app.databinding2;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikulmp.models.seller.SellerCreditMemoList;

import app.ui.click.BindingClickListener;
import app.seller.fragments.CreditMemoDetailsFragment;
import app.seller.handlers.CreditMemoViewModel2;

public class CreditMemoListBindingImpl extends CreditMemoListBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Bit 1 marks a new view model, bit 2 a new memo and bit 4 a full refresh, which invalidateAll
     * sets in place of the starting -1.
     */
    public long dirtyFlags = -1;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView countView;
    public final RelativeLayout detailsLayout;
    public final RelativeLayout refundLayout;
    public final View.OnClickListener refundClickListener;
    public final View.OnClickListener detailsClickListener;

    public CreditMemoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views in order: root layout, count label, details area and refund area.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        String str = null;
        this.rootLayout.setTag(str);
        this.countView = ((AppCompatTextView) bindings[1]);
        this.countView.setTag(str);
        this.detailsLayout = ((RelativeLayout) bindings[2]);
        this.detailsLayout.setTag(str);
        this.refundLayout = ((RelativeLayout) bindings[3]);
        this.refundLayout.setTag(str);
        root.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 are how onClick tells the refund area from the details area.
        this.refundClickListener = new BindingClickListener(this, 2);
        this.detailsClickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setCreditMemoList(SellerCreditMemoList creditMemoList) {
        this.mCreditMemoList = creditMemoList;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(CreditMemoViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellerCreditMemoList list = this.mCreditMemoList;
        // Mask 6 is the memo bit plus the full-refresh bit, so a view-model-only change (1) leaves
        // the label untouched; for an increment id of 100000012 the label reads #100000012.
        long listFlags = dirtyFlags & 6L;
        String orderName = null;
        if (listFlags != 0) {
            if (list != null) {
                orderName = list.getIncrementId();
            }
            orderName = "#" + orderName;
        }
        if (listFlags != 0) {
            TextViewBindingAdapter.setText(this.countView, orderName);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.detailsLayout.setOnClickListener(this.detailsClickListener);
            this.refundLayout.setOnClickListener(this.refundClickListener);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean hasExpr0 = false;

        boolean hasExpr1 = false;
        // Id 1 takes the else branch (details), id 2 the refund branch, and any other id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CreditMemoViewModel2 viewModel = this.mViewModel;
                SellerCreditMemoList list = this.mCreditMemoList;
                // Only the view model must be present; the memo is handed to refund as it is, even
                // when null.
                if (viewModel != null) {
                    hasExpr0 = true;
                }
                if (hasExpr0) {
                    viewModel.refund(list);

                }
            }


        } else {

            CreditMemoViewModel2 viewModel2 = this.mViewModel;
            SellerCreditMemoList list1 = this.mCreditMemoList;
            if (viewModel2 != null)
                hasExpr0 = true;

            if (list1 != null)
                hasExpr1 = true;


            if (hasExpr0 && hasExpr1) {

                String expr_1_EntityId = list1.getEntityId();

                // Show the details of the selected credit memo
                String incrementId = viewModel2.fragment.requireArguments().getString("incrementId");
                CreditMemoDetailsFragment detailsFragment = new CreditMemoDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("incrementId", incrementId);
                bundle.putString("creditMemoId", expr_1_EntityId);
                detailsFragment.setArguments(bundle);
                // The detail view is shown through the host fragment's child fragment manager,
                // tagged with its simple class name.
                detailsFragment.show(viewModel2.fragment.getChildFragmentManager(), CreditMemoDetailsFragment.class.getSimpleName());

            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 stores the memo and 36 the view model; other ids return false.
        if (16 == variableId) {
            setCreditMemoList((SellerCreditMemoList) variable);
        } else if (36 == variableId) {
            setViewModel((CreditMemoViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
