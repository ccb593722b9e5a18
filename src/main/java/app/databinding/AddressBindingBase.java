/*
 * Abstract data-binding base that carries an address model and a FragmentWrapper handler in public
 * fields. Concrete bindings implement the three setters. The two getters return whatever those
 * setters stored, or null before any call. The address type has no field in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

import app.checkout.FragmentWrapper;

public abstract class AddressBindingBase extends ViewDataBinding {
    public BillingShippingAddress mAddress;
    public FragmentWrapper mHandler;

    public AddressBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setAddress(BillingShippingAddress address);

    public abstract void setHandler(FragmentWrapper handler);

    public abstract void setAddressType(Integer addressType);

    public BillingShippingAddress getAddress() { return mAddress; }

    public FragmentWrapper getHandler() { return mHandler; }
}
