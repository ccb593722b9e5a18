/*
 * Abstract data-binding base for one account row: it holds the bindable account model and its
 * handler, and a concrete subclass stores and binds both through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AccountRvModel;

import app.checkout.AccountHandler;

@SuppressWarnings("unused")
public abstract class AccountBinding extends ViewDataBinding {

    @Bindable
    public AccountRvModel account;

    @Bindable
    public AccountHandler handler;

    public AccountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccount(@Nullable AccountRvModel account);

    public abstract void setHandler(@Nullable AccountHandler accountHandler);
}
