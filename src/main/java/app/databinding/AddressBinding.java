/*
 * Abstract data binding that holds an address data value and an action handler next to the address
 * text view; a concrete subclass must implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.AddressActionHandler;

import com.lorvilia.mobikul.models.user.AddressData;

public abstract class AddressBinding extends ViewDataBinding {
    public AddressData mAddressData;
    public AddressActionHandler mViewModel;
    public final AppCompatTextView addressText;

    /**
     * Keeps the text view passed in by the subclass as a final field, so the reference stays fixed
     * for this binding's lifetime.
     */
    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount, final AppCompatTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
    }

    public abstract void setViewModel(AddressActionHandler viewModel);

    public abstract void setAddressData(AddressData addressData);
}
