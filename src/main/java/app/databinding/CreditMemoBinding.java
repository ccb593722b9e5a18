/*
 * Abstract binding base for a credit memo list layout: it holds the handler and memo list
 * variables, and a concrete subclass implements the two setters that fill them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.CreditMemoList;

import app.checkout.FragmentRef;

public abstract class CreditMemoBinding extends ViewDataBinding {

    public FragmentRef handler;
    public CreditMemoList creditMemos;

    public CreditMemoBinding(Object obj, View root, int i) {
        super(obj, root, i);
    }

    public abstract void setCreditMemos(CreditMemoList creditMemos);
    public abstract void setHandler(FragmentRef fragmentRef);
}
