/*
 * Binds one credit memo row: the increment id text shows the memo's increment id after "#", and
 * tapping the clickable area opens an invoice detail dialog for that memo. Each setter stores its
 * value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits
 * under the lock and updates only the views those bits cover. The handler feeds no view and is
 * read only when a tap arrives, so both variables must be set before a tap does anything.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.FragmentRef;
import app.checkout.payment.InvoiceDetailFragment;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.CreditMemoList;

import java.util.Objects;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class CreditMemoItemBinding extends CreditMemoBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Bit 0x1 marks the handler, 0x2 the credit memo and 0x4 a full rebind; the starting all-ones
     * value is replaced with 0x4 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat container;

    public final AppCompatTextView incrementIdText;

    public final RelativeLayout clickable;

    public final View.OnClickListener clickListener;

    public CreditMemoItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three views are mapped: the container at index 0, the increment id text at 1 and the
        // clickable area at 2; their tags are cleared once they have been picked up.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.incrementIdText = (AppCompatTextView) bindings[1];
        this.incrementIdText.setTag(null);
        this.clickable = (RelativeLayout) bindings[2];
        this.clickable.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCreditMemos(CreditMemoList creditMemos) {
        this.creditMemos = creditMemos;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(FragmentRef handler) {
        this.handler = handler;
        synchronized (this) {
            // No view depends on the handler, so the rebind requested here runs with bit 0x1 alone
            // and updates nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FragmentRef handler = this.handler;
        CreditMemoList creditMemos = this.creditMemos;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        boolean creditMemosJavaLangObjectNull = (creditMemos) != (null);
        // A tap is dropped silently while either the handler or the memo is still unset.
        if ((handlerJavaLangObjectNull) && (creditMemosJavaLangObjectNull)) {
            FragmentRef handler2 = handler;
            String incrementId = creditMemos.getIncrementId();
            String invoiceId = creditMemos.getId();
            Objects.requireNonNull(handler2);
            FragmentRef fragmentRef = handler2;

            // These Kotlin checks throw if the memo's increment id or id is null, so such a memo
            // cannot open the dialog.
            Intrinsics.checkNotNullParameter(incrementId, "incrementId");
            Intrinsics.checkNotNullParameter(invoiceId, "id");
            Intrinsics.checkNotNullParameter(incrementId, "invoiceId");
            Intrinsics.checkNotNullParameter(invoiceId, "id");
            InvoiceDetailFragment invoiceDetailFragment = new InvoiceDetailFragment();
            Bundle bundle = new Bundle();
            // The increment id goes under "invoiceId" and the memo's own id under
            // "idFromOrderDetail"; a memo with increment id "000012" and id "7" passes exactly
            // those two strings.
            bundle.putString("invoiceId", incrementId);
            bundle.putString("idFromOrderDetail", invoiceId);
            invoiceDetailFragment.setArguments(bundle);
            // The dialog is attached to the handler fragment's child fragment manager, tagged with
            // the class's simple name.
            invoiceDetailFragment.show(fragmentRef.fragment.getChildFragmentManager(), InvoiceDetailFragment.class.getSimpleName());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during the update sets
            // fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditMemoList creditMemos = this.creditMemos;
        String creditMemosIncrementId = null;


        boolean creditMemosJavaLangObjectNull2 = (creditMemos) != (null);
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null memo or a null increment id the concatenation below yields "#null".
                if (creditMemosJavaLangObjectNull2) {
                    creditMemosIncrementId = creditMemos.getIncrementId();
                }
                // shown as "#" followed by the increment id
                creditMemosIncrementId = "#" + creditMemosIncrementId;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.incrementIdText, creditMemosIncrementId);
        }
        // Bit 0x4 comes only from invalidateAll or the initial all-ones value, so the listener is
        // attached once per full rebind and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickable.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 passes both tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type for id 16 or 36 throws ClassCastException; any other id
        // returns false to report it was not handled.
        if (16 == variableId) {
            setCreditMemos((CreditMemoList) variable);
        } else if (36 == variableId) {
            setHandler((FragmentRef) variable);
        } else {
            return false;
        }
        return true;
    }
}
