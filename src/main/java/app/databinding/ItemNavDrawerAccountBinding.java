/*
 * Binds one account entry of the navigation drawer: the account's name goes into the label and a
 * tap on the row calls the handler with the account's type. Bits are 0x1 for the account, 0x2 for
 * the handler and 0x4 for a full rebind; the handler bit needs no branch because onClick reads the
 * handler at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.AccountRvModel;

import app.checkout.AccountHandler;
import app.ui.click.BindingClickListener;

/** An account entry of the drawer (item_nav_drawer_account): its label; a tap opens its screen. */
public class ItemNavDrawerAccountBinding extends AccountBinding implements BindingClickListener.ClickHandler2 {
    public final LinearLayoutCompat container;
    public final AppCompatTextView nameView;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public ItemNavDrawerAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, found by layout tag: 0 is the row container and 1 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemNavDrawerAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.nameView = (AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // A single listener with source id 1; onClick ignores the id since it is the only one.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setAccount(AccountRvModel account) {
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setHandler(AccountHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 16) {
            setAccount((AccountRvModel) variable);
        } else if (variableId == 36) {
            setHandler((AccountHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both the handler and the account must be set, otherwise a tap does nothing.
        if (handler != null && account != null) {
            handler.onAccountClick(account.getType());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 rebinds the name for a new account or a full rebind; a null account clears the
        // label.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, account != null ? account.getName() : null);
        }
        // The click listener is attached once per full rebind; changing the handler later needs no
        // reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask; 0x4 alone also passes the name branch, since 0x4 & 0x5 = 4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
