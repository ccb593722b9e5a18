/*
 * Data-binding base for a checkout address step. It keeps the address card, its container, a
 * scroll view, a radio group and two text views. It also holds three bound values: address info, a
 * CheckoutAddressNavigator and a shipping method. The setters are abstract and left to a subclass,
 * while the getters return the m-prefixed fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

import app.checkout.CheckoutAddressNavigator;

public abstract class CheckoutAddressBinding extends ViewDataBinding {
    public CheckoutAddressInfoResponseModel mAddress;
    public final RelativeLayout addressContainer;
    public final MaterialCardView addressCard;
    public CheckoutAddressNavigator mCheckoutState;
    public final RadioGroup methodGroup;
    public ShippingMethodsModel mShippingMethod;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView addEditAddBtn;
    public final AppCompatTextView secondLine;

    /**
     * Views are stored by position. firstLine fills addEditAddBtn, and each other view goes to the
     * field with its parameter's name.
     */
    public CheckoutAddressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstLine, AppCompatTextView secondLine, RelativeLayout addressContainer, MaterialCardView addressCard, NestedScrollView scrollContainer, RadioGroup methodGroup) {
        super(bindingComponent, root, localFieldCount);
        this.addEditAddBtn = firstLine;
        this.secondLine = secondLine;
        this.addressContainer = addressContainer;
        this.addressCard = addressCard;
        this.scrollContainer = scrollContainer;
        this.methodGroup = methodGroup;
    }

    public abstract void setAddress(CheckoutAddressInfoResponseModel checkoutAddressInfoResponseModel);

    public abstract void setCheckoutState(CheckoutAddressNavigator checkoutAddressNavigator);

    public abstract void setShippingMethod(ShippingMethodsModel shippingMethodsModel);

    /**
     * Each getter returns its field as is, which is null until assigned.
     */
    public CheckoutAddressInfoResponseModel getAddress() {
        return mAddress;
    }

    public CheckoutAddressNavigator getCheckoutState() {
        return mCheckoutState;
    }

    public ShippingMethodsModel getShippingMethod() {
        return mShippingMethod;
    }
}
