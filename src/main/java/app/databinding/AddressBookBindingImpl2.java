/*
 * Binds an address-book screen to a model, a click handler and a show-empty flag. Setters and
 * model change callbacks set bits in dirtyFlags and ask for a rebind, and executeBindings later
 * reads and clears those bits, updating only the views whose inputs changed. Clicks on the billing
 * row, shipping row and add button come back through onClick with source ids 1, 2 and 3, which
 * read the current handler and model at click time. Bit 0x8, set by invalidateAll, forces every
 * view group to refresh, including the locale-dependent arrows and the click listeners.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.click.BindingClickListener;
import app.checkout.AddressBookHandler;
import app.util.BindingAdapters;
import app.util.LocaleUtils;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.AddressBookActivity;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;
import com.lorvilia.mobikul.models.user.AddressData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickHandler2 so that each BindingClickListener created in the constructor can
 * forward its click to onClick together with its own source id.
 */
public class AddressBookBindingImpl2 extends AddressBookBinding2 implements BindingClickListener.ClickHandler2 {

    public final RelativeLayout rootLayout;
    public final NestedScrollView contentScroll;
    public final AppCompatTextView billingAddressView;
    public final AppCompatTextView shippingAddressView;
    public final CardView addressCard;
    public final AppCompatButton addAddressButton;
    public final ProgressBar progressBar;
    /**
     * Each listener carries a fixed source id, which selects the matching branch in onClick.
     */
    public final View.OnClickListener addAddressListener;
    public final View.OnClickListener billingAddressListener;
    public final View.OnClickListener shippingAddressListener;
    /**
     * Bit 0x1 marks the address book as changed, 0x2 showEmpty, 0x4 the handler and 0x8 a full
     * rebind; all reads and writes happen under synchronized(this).
     */
    public long dirtyFlags = -1;

    public AddressBookBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which is the local field id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);

        // Collects the seven tagged views of the layout in index order 0 to 6; the casts below
        // depend on that order matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentScroll = (NestedScrollView) bindings[1];
        contentScroll.setTag(null);
        billingAddressView = (AppCompatTextView) bindings[2];
        billingAddressView.setTag(null);
        shippingAddressView = (AppCompatTextView) bindings[3];
        shippingAddressView.setTag(null);
        addressCard = (CardView) bindings[4];
        addressCard.setTag(null);
        addAddressButton = (AppCompatButton) bindings[5];
        addAddressButton.setTag(null);
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);

        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        addAddressListener = new BindingClickListener(this, 3);
        // Ids 1 and 2 route to the billing and shipping branches of onClick, and the add button
        // above uses id 3.
        billingAddressListener = new BindingClickListener(this, 1);
        shippingAddressListener = new BindingClickListener(this, 2);
        // Schedules the first bind with only the full-rebind bit set, so all views get their
        // initial state and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including every bit of the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This plain assignment replaces any pending bits with 0x8, which every block in
            // executeBindings tests, so nothing is lost.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the address book registered in setAddressBook, so its property
                // changes mark bit 0x1.
                return onChangeAddressBook((AddressBookResponseModel) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBook(AddressBookResponseModel addressBook, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddressBook(@Nullable AddressBookResponseModel addressBook) {
        // Moves the observation from the previous model to the new one, so that later property
        // changes reach onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, addressBook);
        this.mAddressBook = addressBook;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 16 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AddressBookHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // executeBindings never tests bit 0x4, so a new handler changes no view; it takes
            // effect because onClick reads mHandler on each click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable Boolean showEmpty) {
        this.mShowEmpty = showEmpty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callBackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AddressBookHandler handler = mHandler;
                // addressBook != null
                boolean addressBookJavaLangObjectNull = false;
                // addressBook.getBillingAddress() != null
                boolean addressBookBillingAddressJavaLangObjectNull = false;
                // addressBook.getBillingAddress()
                AddressData addressBookBillingAddress = null;
                // addressBook
                AddressBookResponseModel addressBook = mAddressBook;


                // The click is ignored without error if the handler, the model or its billing
                // address is null; only the address id reaches the handler.
                handlerJavaLangObjectNull = (handler) != (null);
                addressBookJavaLangObjectNull = (addressBook) != (null);
                if (handlerJavaLangObjectNull) {

                    if (addressBookJavaLangObjectNull) {

                        addressBookBillingAddress = addressBook.getBillingAddress();

                        addressBookBillingAddressJavaLangObjectNull = (addressBookBillingAddress) != (null);
                        if (addressBookBillingAddressJavaLangObjectNull) {

                            handler.onAddressClicked(addressBookBillingAddress.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addressBook != null
                boolean addressBookJavaLangObjectNull = false;
                // addressBook.getShippingAddress() != null
                boolean addressBookShippingAddressJavaLangObjectNull = false;
                // addressBook.getShippingAddress()
                AddressData addressBookShippingAddress = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AddressBookHandler handler = mHandler;
                // addressBook
                AddressBookResponseModel addressBook = mAddressBook;


                // Same null chain as the billing case, but it reads the shipping address, so both
                // rows call the same handler method with different ids.
                handlerJavaLangObjectNull = (handler) != (null);
                addressBookJavaLangObjectNull = (addressBook) != (null);
                if (handlerJavaLangObjectNull) {


                    if (addressBookJavaLangObjectNull) {


                        addressBookShippingAddress = addressBook.getShippingAddress();

                        addressBookShippingAddressJavaLangObjectNull = (addressBookShippingAddress) != (null);
                        if (addressBookShippingAddressJavaLangObjectNull) {


                            handler.onAddressClicked(addressBookShippingAddress.getId());
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                AddressBookHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // With no handler the add button does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Opens the address activity from the handler's fragment with request code
                    // 1008, so the result is delivered to that fragment.
                    handler.fragment.startActivityForResult(new Intent(handler.fragment.getContext(), AddressBookActivity.class), 1008);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // showEmpty
        Boolean showEmpty = mShowEmpty;
        // addressBook
        AddressBookResponseModel addressBook = mAddressBook;
        // showEmpty ? View.VISIBLE : View.GONE
        int showEmptyViewVISIBLEViewGONE;
        // addressBook == null ? View.GONE : View.VISIBLE
        int addressBookJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
        // addressBook.getShippingAddress().getValue()
        String addressBookShippingAddressValue = null;
        // addressBook.getBillingAddress().getValue()
        String addressBookBillingAddressValue = null;

        // Mask 0xa is showEmpty (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null showEmpty unboxes to false, so the progress bar becomes GONE until the flag
            // is set to true.
            boolean showEmptyUnboxed = ViewDataBinding.safeUnbox(showEmpty);
            if (showEmptyUnboxed) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            showEmptyViewVISIBLEViewGONE = showEmptyUnboxed ? View.VISIBLE : View.GONE;
        } else {
            showEmptyViewVISIBLEViewGONE = View.VISIBLE;
        }

        // Mask 0x9 is the address book (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // addressBook != null ? addressBook.getShippingAddress() : null
            AddressData addressBookShippingAddress = null;
            // addressBook != null ? addressBook.getBillingAddress() : null
            AddressData addressBookBillingAddress = null;

            if (addressBook != null) {
                addressBookShippingAddress = addressBook.getShippingAddress();
                addressBookBillingAddress = addressBook.getBillingAddress();
            }

            boolean addressBookJavaLangObjectNull = addressBook == null;
            if (addressBookJavaLangObjectNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            if (addressBookShippingAddress != null) {
                // read addressBook.getShippingAddress().getValue()
                addressBookShippingAddressValue = addressBookShippingAddress.getValue();
            }
            if (addressBookBillingAddress != null) {
                // read addressBook.getBillingAddress().getValue()
                addressBookBillingAddressValue = addressBookBillingAddress.getValue();
            }
            // A null model keeps the GONE default, so the scroll content and address card hide and
            // both texts become null.
            if (!addressBookJavaLangObjectNull) {
                addressBookJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            addressBookJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Checked only on a full rebind, because the locale is not an observed input and
            // changes to it show up only after invalidateAll.
            if (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                dirtyFlags |= 0x20L | 0x200L;
            } else {
                dirtyFlags |= 0x10L | 0x100L;
            }
        }

        // For example, calling setAddressBook with a non-null model after the first bind leaves
        // dirtyFlags at 0x1: this block runs, the 0x8 block is skipped, and 0x1 & 0xa is 0, so the
        // progress bar keeps its state.
        if ((dirtyFlags & 0x9L) != 0) {
            contentScroll.setVisibility(addressBookJavaLangObjectNullViewGONEViewVISIBLE);
            BindingAdapters.setText(this.billingAddressView, addressBookBillingAddressValue);
            BindingAdapters.setText(this.shippingAddressView, addressBookShippingAddressValue);
            addressCard.setVisibility(addressBookJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // right-to-left layouts get the arrow pointing left
            TextViewBindingAdapter.setDrawableEnd(this.billingAddressView, (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? AppCompatResources.getDrawable(this.billingAddressView.getContext(), R.drawable.ic_left_arrow_grey_wrapper) : AppCompatResources.getDrawable(this.billingAddressView.getContext(), R.drawable.ic_right_arrow_grey_wrapper)));
            // Listeners are attached only on a full rebind, since they never change after the
            // constructor.
            billingAddressView.setOnClickListener(billingAddressListener);
            TextViewBindingAdapter.setDrawableEnd(this.shippingAddressView, (LocaleUtils.getLanguage(getRoot().getContext()).equals("ar") ? AppCompatResources.getDrawable(this.shippingAddressView.getContext(), R.drawable.ic_left_arrow_grey_wrapper) : AppCompatResources.getDrawable(this.shippingAddressView.getContext(), R.drawable.ic_right_arrow_grey_wrapper)));
            shippingAddressView.setOnClickListener(shippingAddressListener);
            BindingAdapters.Companion.applyStyle(this.addAddressButton, 0);
            addAddressButton.setOnClickListener(addAddressListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The progress bar is VISIBLE only when showEmpty is true and GONE otherwise.
            progressBar.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 36 and 54 match the ids each setter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setAddressBook((AddressBookResponseModel) variable);
        } else if (36 == variableId) {
            setHandler((AddressBookHandler) variable);
        } else if (54 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            // Returning false signals that this binding has no variable with that id.
            return false;
        }
        return true;
    }
}
