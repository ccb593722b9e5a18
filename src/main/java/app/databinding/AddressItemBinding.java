/*
 * Draws one selectable address row: its text, a border that differs when the address is selected,
 * and a check icon that is visible or invisible to match. The address is registered as an
 * observable, so its own property changes arrive through onFieldChange. They set dirty bits that
 * executeBindings reads to redo only the affected views. A tap goes through BindingClickListener
 * to onClick, which hands the address to a PaymentInfoFragment or ShippingInfoFragment held by the
 * handler and then pops the back stack.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.checkout.payment.PaymentInfoFragment;
import app.checkout.payment.ShippingInfoFragment;
import app.ui.click.BindingClickListener;
import app.checkout.FragmentWrapper;
import app.util.BindingAdapters;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class AddressItemBinding extends AddressBindingBase implements BindingClickListener.ClickHandler2 {

    /**
     * Bits: 0x1 whole address, 0x2 handler, 0x8 property 78 of the address, 0x10 property 107,
     * 0x20 full refresh.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView selectedIcon;
    public final View.OnClickListener mCallback2;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[2];
        this.selectedIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener object is made here and set on the container only on a full refresh;
        // onClick reads mAddress and mHandler at tap time, so later setter calls need no new
        // listener.
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((BillingShippingAddress) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddress(BillingShippingAddress Address, int fieldId) {
        // Field id 0 means the whole address object changed, so it takes the same bit as a newly
        // set address.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(BillingShippingAddress Address) {
        // Registering as local field 0 subscribes to this address's changes and drops the
        // subscription on any previous one, so only the current address can mark this row dirty.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAddressType(Integer addressType) {
    }

    @Override
    public void setHandler(FragmentWrapper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding, so this bit is in none of the masks below;
            // the new handler matters only when onClick runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable containerBackground = null;
        String addressValue = null;
        int selectedIconVisibility = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillingShippingAddress address = mAddress;
        // 0x29 groups the bits that affect selection (full refresh, whole address, property 78)
        // and 0x31 those that affect the text (full refresh, whole address, property 107).
        // Example: a property-78 change gives 0x8, which redraws the border and icon but leaves
        // the text.
        if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        boolean selected = false;
                        // A null address is treated as unselected, so it gets the gray border and
                        // a hidden icon.
                        if(address != null) {
                            selected = address.isSelected();
                        }
                        if(selected){
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }

                        containerBackground = AppCompatResources.getDrawable(this.container.getContext(),
                                (selected) ? (R.drawable.shape_rect_white_bg_black_border_1_dp)
                                : (R.drawable.shape_rectangular_white_bg_gray_border_1dp));
                        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row keeps
                        // the icon's space and the text does not shift.
                        selectedIconVisibility = ((selected) ? (0) : (4));
                }
            if((dirtyFlags & 0x31L) != 0) {
                if (address != null){
                        addressValue = address.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.container.setBackground(containerBackground);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.titleText, addressValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        FragmentWrapper handler = mHandler;
        BillingShippingAddress address = mAddress;
        // With no handler a tap does nothing; with a handler wrapping any other fragment type the
        // address goes nowhere, but the back stack is still popped.
        if (handler != null) {
            Fragment fragment = handler.fragment;
            if (fragment instanceof PaymentInfoFragment) {
                ((PaymentInfoFragment) fragment).selectAddress(address);
            } else if (fragment instanceof ShippingInfoFragment) {
                ((ShippingInfoFragment) fragment).selectBillingAddress(address);
            }
            Fragment hostFragment = handler.fragment;
            // Removes the top back-stack entry of the host activity after the address has been
            // handed on.
            hostFragment.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setAddress((BillingShippingAddress) variable);
        } else if (36 == variableId) {
            setHandler((FragmentWrapper) variable);
        } else {
            return false;
        }
        return true;
    }
}
