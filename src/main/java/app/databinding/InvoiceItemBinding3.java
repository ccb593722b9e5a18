/*
 * Binds an invoice row that shows "#" plus the invoice's increment id, and opens an invoice
 * details dialog when the details area is tapped. The invoice and view model come in through
 * setters that set dirty bits and request a rebind. executeBindings reads and clears the bits
 * under the lock and updates the id text; a full refresh also wires the click listener and
 * padding. No observable fields are registered, so onFieldChange returns false.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.ReorderActions;
import app.checkout.InvoiceDetailsFragment;
import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.InvoiceItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InvoiceItemBinding3 extends InvoiceItemBinding2 implements BindingClickListener.ClickHandler2 {

    public final LinearLayoutCompat container;
    public final View.OnClickListener clickListener;
    public final AppCompatTextView invoiceIdText;
    public final RelativeLayout detailsLayout;
    /**
     * Bits: 1 view model, 2 invoice, 4 full refresh; only bits 2 and 4 drive executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView totalText;

    public InvoiceItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The row has four bound views, which the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InvoiceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.invoiceIdText = (AppCompatTextView) bindings[1];
        this.invoiceIdText.setTag(null);
        this.detailsLayout = (RelativeLayout) bindings[2];
        this.detailsLayout.setTag(null);
        this.totalText = (AppCompatTextView) bindings[3];
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setInvoice(InvoiceItem invoice) {
        this.invoice = invoice;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(ReorderActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model feeds no mask in executeBindings; it is read only in onClick.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ReorderActions viewModel = this.viewModel;
        InvoiceItem invoice = this.invoice;
        boolean hasViewModel = viewModel != null;
        boolean hasInvoice = invoice != null;

        // Both the view model and the invoice must be set, otherwise the tap is ignored.
        if (hasViewModel && hasInvoice) {
            String invoiceIncrementId = invoice.getIncrementId();
            String invoiceId = invoice.getId();
            // Forwards the host fragment's own "incrementId" argument; requireArguments throws
            // IllegalStateException if that fragment has no arguments.
            String incrementId = viewModel.fragment.requireArguments().getString("incrementId");
            InvoiceDetailsFragment detailsFragment = new InvoiceDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("invoiceIncrementId", invoiceIncrementId);
            bundle.putString("incrementId", incrementId);
            bundle.putString("invoiceId", invoiceId);
            detailsFragment.setArguments(bundle);
            // Shown through the child fragment manager, with the class's simple name as its tag.
            detailsFragment.show(viewModel.fragment.getChildFragmentManager(), InvoiceDetailsFragment.class.getSimpleName());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String invoiceIncrementText = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvoiceItem invoice = this.invoice;

        long invoiceIncrementTextMask = 6L;
        if ((dirtyFlags & invoiceIncrementTextMask) != 0L) {
            invoiceIncrementText = invoice != null ? invoice.getIncrementId() : null;
            // String.format with no arguments returns "#", so an increment id "100023" becomes
            // "#100023".
            invoiceIncrementText = String.format("#") + invoiceIncrementText;
        }

        if ((dirtyFlags & invoiceIncrementTextMask) != 0L) {
            TextViewBindingAdapter.setText(this.invoiceIdText, invoiceIncrementText);
        }

        long detailsLayoutMask = 4L;
        // Runs only on a full refresh, because the listener and the padding value 12 depend on no
        // variable.
        if ((dirtyFlags & detailsLayoutMask) != 0L) {
            this.detailsLayout.setOnClickListener(this.clickListener);
            BindingAdapters.ViewUtils.setPaddingDp(this.totalText, 12);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. The constructor calls it so that the
            // first bind satisfies both masks.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setInvoice((InvoiceItem) variable);
        } else if (36 == variableId) {
            setViewModel((ReorderActions) variable);
        } else {
            return false;
        }
        return true;
    }
}
