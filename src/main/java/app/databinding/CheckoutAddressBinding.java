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
    public CheckoutAddressInfoResponseModel address;
    public final RelativeLayout addressContainer;
    public final MaterialCardView addressCard;
    public CheckoutAddressNavigator checkoutState;
    public final RadioGroup methodGroup;
    public ShippingMethodsModel shippingMethod;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView firstLine;
    public final AppCompatTextView secondLine;

    public CheckoutAddressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstLine, AppCompatTextView secondLine, RelativeLayout addressContainer, MaterialCardView addressCard, NestedScrollView scrollContainer, RadioGroup methodGroup) {
        super(bindingComponent, root, localFieldCount);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.addressContainer = addressContainer;
        this.addressCard = addressCard;
        this.scrollContainer = scrollContainer;
        this.methodGroup = methodGroup;
    }

    public abstract void setAddress(CheckoutAddressInfoResponseModel checkoutAddressInfoResponseModel);

    public abstract void setCheckoutState(CheckoutAddressNavigator checkoutAddressNavigator);

    public abstract void setShippingMethod(ShippingMethodsModel shippingMethodsModel);
}
