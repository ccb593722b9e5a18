/*
 * Abstract data-binding base for an address book screen. It exposes three bindable variables: the
 * address book response, an empty-state flag and a handler. A concrete subclass implements the
 * setters, which store each value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

import app.checkout.AddressBookHandler;

@SuppressWarnings("unused")
public abstract class AddressBookBinding2 extends ViewDataBinding {

    @Bindable
    public AddressBookResponseModel mAddressBook;

    @Bindable
    public Boolean mShowEmpty;

    @Bindable
    public AddressBookHandler mHandler;

    public AddressBookBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAddressBook(@Nullable AddressBookResponseModel addressBook);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setHandler(@Nullable AddressBookHandler handler);
}
