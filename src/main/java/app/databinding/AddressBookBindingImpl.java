/*
 * Binds an address book screen from three variables: the address book model, an action handler and
 * a loading flag. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views they affect. The
 * model drives the billing and shipping texts and the visibility of the scroll area, the empty
 * layout, the additional-address list and its empty note, while the loading flag drives the
 * progress bar. Four click listeners route through onClick by source id and read the current
 * handler and model only when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;
import com.lorvilia.mobikul.models.user.AddressData;

import java.util.ArrayList;

import app.ui.click.BindingClickListener;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickHandler2 so that each BindingClickListener made in the constructor calls back
 * into onClick with its own source id.
 */
public class AddressBookBindingImpl extends AddressBookBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Maps the animation view's id to slot 11, so mapBindings puts that view in bindings[11],
     * which the constructor then hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 11);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final android.widget.ProgressBar mboundView10;
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    public final androidx.core.widget.NestedScrollView mboundView3;
    public final android.widget.RelativeLayout mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;

    public AddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 slots, 0 through 11, one for each view the constructor
        // casts below. The count must be the highest index used plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the address book, at index 0, is
        // registered through updateRegistration.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        );

        this.addressList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);


        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view look the binding up again.
        root.setTag(R.id.dataBinding, this);
        // Source ids do not follow the field names. mCallback3 sends id 4 (shipping text
        // mboundView7), mCallback1 sends id 2 (mboundView4), mCallback4 sends id 3 (billing text
        // mboundView6) and mCallback2 sends id 1 (button mboundView2).
        this.mCallback3 = new BindingClickListener(this, 4);
        this.mCallback1 = new BindingClickListener(this, 2);
        this.mCallback4 = new BindingClickListener(this, 3);
        this.mCallback2 = new BindingClickListener(this, 1);
        // The field initializer has already set dirtyFlags to all ones; this call narrows it to
        // the 0x8 full-refresh bit, so the first executeBindings sets every view, including the
        // listeners.
        invalidateAll();
    }

    @Override
    public void setAddressBook(AddressBookResponseModel _addressBook) {
        // Registering at local field 0 makes later property changes on the model arrive in
        // onFieldChange with localFieldId 0. A new model takes over that slot from the previous
        // one.
        updateRegistration(0, _addressBook);
        this.addressBook = _addressBook;
        synchronized(this) {
            // Bit 0x1 is checked through the 0x9 mask, so this setter refreshes the address texts
            // and every address-related visibility but not the progress bar or the listeners.
            dirtyFlags |= 0x1L;
        }
        // The observers of this binding learn that the variable changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setPresenter(app.checkout.AddressActionHandler _presenter) {
        // No view reads the presenter while binding. Bit 0x4 matches none of the masks in
        // executeBindings, and onClick fetches this field at tap time, so a new handler takes
        // effect on the next click.
        this.presenter = _presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
    @Override
    public void setLoading(Boolean _loading) {
        // Bit 0x2 feeds only the 0xa mask, which updates nothing but the progress bar visibility.
        this.isLoading = _loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x8 alone is enough because every mask in executeBindings
            // (0x9, 0xa and 0x8) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or field change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered address book, is observed; any other id is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBook((com.lorvilia.mobikul.models.user.AddressBookResponseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBook(com.lorvilia.mobikul.models.user.AddressBookResponseModel AddressBook, int fieldId) {
        // Only field id 0 marks the model dirty. A change reported with any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies this.presenter and this.addressBook into locals before testing them, so
        // a setter running in between cannot null a reference between the check and the call.
        switch(sourceId) {
            // Shipping row (mboundView7): the tap needs a handler, a model and a shipping address.
            // If any of them is null the tap is ignored; otherwise the handler receives that
            // address's id.
            case 4: {
                // presenter
                app.checkout.AddressActionHandler presenter1 = this.presenter;
                // addressBook
                com.lorvilia.mobikul.models.user.AddressBookResponseModel addressBook1 = this.addressBook;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // addressBook != null
                boolean addressBookJavaLangObjectNull2 = false;
                // addressBook.getShippingAddress() != null
                boolean addressBookGetShippingAddressJavaLangObjectNull1 = false;
                // addressBook.getShippingAddress()
                com.lorvilia.mobikul.models.user.AddressData addressBookGetShippingAddress1 = null;



                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    addressBookJavaLangObjectNull2 = (addressBook1) != (null);
                    if (addressBookJavaLangObjectNull2) {


                        addressBookGetShippingAddress1 = addressBook1.getShippingAddress();

                        addressBookGetShippingAddressJavaLangObjectNull1 = (addressBookGetShippingAddress1) != (null);
                        if (addressBookGetShippingAddressJavaLangObjectNull1) {



                            presenter1.openAddress(addressBookGetShippingAddress1.getId());
                        }
                    }
                }
                break;
            }
            // Case 1 (button mboundView2) and case 2 (layout mboundView4) both pass an empty
            // string to openAddress instead of an address id, and both need only a handler.
            case 1: {
                // presenter
                app.checkout.AddressActionHandler presenter2 = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;



                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {


                    presenter2.openAddress("");
                }
                break;
            }
            case 2: {
                // presenter
                app.checkout.AddressActionHandler presenter3 = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;



                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {


                    presenter3.openAddress("");
                }
                break;
            }
            // Billing row (mboundView6): the same null chain as case 4, but it reads the billing
            // address id.
            case 3: {
                // presenter
                app.checkout.AddressActionHandler presenter4 = this.presenter;
                // addressBook
                com.lorvilia.mobikul.models.user.AddressBookResponseModel addressBook2 = this.addressBook;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;
                // addressBook != null
                boolean addressBookJavaLangObjectNull5 = false;
                // addressBook.getBillingAddress() != null
                boolean addressBookGetBillingAddressJavaLangObjectNull3 = false;
                // addressBook.getBillingAddress()
                com.lorvilia.mobikul.models.user.AddressData addressBookGetBillingAddress2 = null;



                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {


                    addressBookJavaLangObjectNull5 = (addressBook2) != (null);
                    if (addressBookJavaLangObjectNull5) {


                        addressBookGetBillingAddress2 = addressBook2.getBillingAddress();

                        addressBookGetBillingAddressJavaLangObjectNull3 = (addressBookGetBillingAddress2) != (null);
                        if (addressBookGetBillingAddressJavaLangObjectNull3) {



                            presenter4.openAddress(addressBookGetBillingAddress2.getId());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isLoading = this.isLoading;
        AddressBookResponseModel addressBook = this.addressBook;
        int loadingBooleanViewVISIBLEViewGONE = 0;
        boolean addressBookNull = false;
        java.lang.String addressBookShippingAddressValue = null;
        java.lang.String addressBookBillingAddressValue = null;
        int additionalAddressVisibility = 0;
        int noAdditionalAddressVisibility = 0;
        boolean noAddresses = false;
        boolean hasAddresses = false;
        int addressScrollVisibility = 0;
        int emptyLayoutVisibility = 0;

        // 0xa is the loading bit plus the full-refresh bit. A null loading value unboxes to false,
        // which hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isLoading(loading)
            boolean loading = ViewDataBinding.safeUnbox(isLoading);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= loading ? 0x80000L : 0x40000L;
            }
            // read isLoading ? View.VISIBLE : View.GONE
            loadingBooleanViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        }
        // 0x9 is the address-book bit plus the full-refresh bit. A null model, a null address or a
        // null additional list leaves the matching text null and the size 0.
        if ((dirtyFlags & 0x9L) != 0) {
            AddressData addressBookShippingAddress = null;
            AddressData addressBookBillingAddress = null;
            ArrayList<AddressData> addressBookAdditionalAddress = null;
            if (addressBook != null) {
                addressBookShippingAddress = addressBook.getShippingAddress();
                addressBookBillingAddress = addressBook.getBillingAddress();
                addressBookAdditionalAddress = addressBook.getAdditionalAddress();
            }
            // read addressBook == null
            addressBookNull = addressBook == null;
            if ((dirtyFlags & 0x9L) != 0) {
                // These bits choose the branch below. A non-null model sets 0x1000 and 0x10000,
                // which enables the getAddressCount read. A null model sets 0x2000 and 0x20000, so
                // the count is never read and the null fallback further down decides.
                if (addressBookNull) {
                    dirtyFlags |= 0x2000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x10000L;
                }
            }
            if (addressBookShippingAddress != null) {
                addressBookShippingAddressValue = addressBookShippingAddress.getValue();
            }
            if (addressBookBillingAddress != null) {
                addressBookBillingAddressValue = addressBookBillingAddress.getValue();
            }
            int additionalAddressSize = 0;
            if (addressBookAdditionalAddress != null) {
                additionalAddressSize = addressBookAdditionalAddress.size();
            }
            // Example: three additional addresses give size 3, so the list shows and the
            // no-additional note (mboundView8) is hidden. An empty or missing list gives size 0
            // and the reverse.
            boolean hasAdditionalAddress = additionalAddressSize != 0;
            boolean noAdditionalAddress = additionalAddressSize == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasAdditionalAddress ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noAdditionalAddress ? 0x200000L : 0x100000L;
            }
            additionalAddressVisibility = hasAdditionalAddress ? View.VISIBLE : View.GONE;
            noAdditionalAddressVisibility = noAdditionalAddress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (LocaleUtils.getCurrentLocale(getRoot().getContext()).equals("ar")) {
                dirtyFlags |= 0x80L | 0x800L;
            } else {
                dirtyFlags |= 0x40L | 0x400L;
            }
        }
        // Runs only when the model was non-null in this pass. Example: getAddressCount returns 2,
        // so noAddresses is false and hasAddresses is true; a return of 0 flips both.
        if ((dirtyFlags & 0x11000L) != 0) {
            // read addressBook.getAddressCount()
            int addressCount = 0;
            if (addressBook != null) {
                addressCount = addressBook.getAddressCount();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                noAddresses = addressCount == 0;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                hasAddresses = addressCount != 0;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // a missing address book hides both the address list and the empty layout
            noAddresses = addressBookNull ? true : noAddresses;
            hasAddresses = addressBookNull ? true : hasAddresses;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noAddresses ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasAddresses ? 0x20L : 0x10L;
            }
            // With a count of 2 the scroll area is VISIBLE and the empty layout GONE; with a count
            // of 0 the scroll area is GONE and the empty layout VISIBLE.
            addressScrollVisibility = noAddresses ? View.GONE : View.VISIBLE;
            emptyLayoutVisibility = hasAddresses ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The locals applied here are only computed when a 0x9 bit is set. Without that bit
            // they keep their defaults, so they must not reach the views.
            this.addressList.setVisibility(additionalAddressVisibility);
            this.mboundView1.setVisibility(emptyLayoutVisibility);
            this.mboundView3.setVisibility(addressScrollVisibility);
            BindingAdapters.setText(this.mboundView6, addressBookBillingAddressValue);
            BindingAdapters.setText(this.mboundView7, addressBookShippingAddressValue);
            this.mboundView8.setVisibility(noAdditionalAddressVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView10.setVisibility(loadingBooleanViewVISIBLEViewGONE);
        }
        // Listeners, styles and arrow drawables depend only on the full-refresh bit, so they are
        // set after invalidateAll and not on each model change. The locale is read at that moment,
        // and a later locale change shows only after another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            BindingAdapters.Companion.applyStyle(this.mboundView4, 15);
            this.mboundView4.setOnClickListener(mCallback1);
            BindingAdapters.Companion.applyStyle(this.mboundView5, 15);
            // arrow points left for Arabic, right otherwise
            TextViewBindingAdapter.setDrawableEnd(this.mboundView6,
                    LocaleUtils.getCurrentLocale(getRoot().getContext()).equals("ar")
                    ? AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_left_arrow_grey_wrapper)
                    : AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_right_arrow_grey_wrapper));
            this.mboundView6.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView7,
                    LocaleUtils.getCurrentLocale(getRoot().getContext()).equals("ar")
                    ? AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_left_arrow_grey_wrapper)
                    : AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_right_arrow_grey_wrapper));
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 16, 36 and 54 match the ids each setter passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (16 == variableId) {
            setAddressBook((AddressBookResponseModel) variable);
        } else if (36 == variableId) {
            setPresenter((app.checkout.AddressActionHandler) variable);
        } else if (54 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
