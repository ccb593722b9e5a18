/*
 * Abstract data-binding base for a toggle row. It holds an enabled flag and an AccountViewModel
 * handler in public fields, which subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.AccountViewModel;

public abstract class ToggleBindingBase extends ViewDataBinding {
    public boolean enabled;
    public AccountViewModel handler;

    public ToggleBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setHandler(AccountViewModel handler);

    public abstract void setEnabled(boolean enabled);
}
