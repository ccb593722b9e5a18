/*
 * Abstract data-binding base for an address list screen. It keeps the list view and the
 * loading-animation view passed in at construction, and declares setters for the address book, the
 * action handler and the loading flag, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.AddressActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

public abstract class AddressBookBinding extends ViewDataBinding {

    public final RecyclerView addressList;

    public final LottieAnimationView loadingView;

    public AddressBookResponseModel addressBook;

    public AddressActionHandler presenter;

    public Boolean isLoading;

    public AddressBookBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView addressList, LottieAnimationView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        // The argument named imageView is stored in the loadingView field.
        this.loadingView = imageView;
    }

    public abstract void setAddressBook(AddressBookResponseModel addressBook);
    public abstract void setPresenter(AddressActionHandler presenter);
    public abstract void setLoading(Boolean isLoading);
}
