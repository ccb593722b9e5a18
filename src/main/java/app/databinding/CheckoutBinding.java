/*
 * Base binding for a checkout screen. It keeps the title, subtitle, address, change, scroll,
 * payment, card, shipping-method list, payment-method list, place-order and same-address views in
 * final fields, along with four variables: review-and-payment data, address info, a payment
 * handler and a same-as-shipping flag. Subclasses implement the four setters; the getters here
 * read the m-prefixed fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.checkout.CheckoutPaymentHandler;

abstract public class CheckoutBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.LinearLayoutCompat addressLayout;
    public final androidx.appcompat.widget.AppCompatTextView changeText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.RadioGroup paymentGroup;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.recyclerview.widget.RecyclerView shippingMethodList;
    public final androidx.recyclerview.widget.RecyclerView paymentMethodList;
    public final androidx.appcompat.widget.AppCompatTextView placeOrderText;
    public final androidx.appcompat.widget.SwitchCompat sameAddressSwitch;
    public androidx.appcompat.widget.AppCompatEditText discountCode;
    // variables
    public ReviewsAndPaymentsResponseModel mReviewsAndPayments;
    public CheckoutAddressInfoResponseModel mCheckoutAddressInfo;
    public CheckoutPaymentHandler mHandler;
    /**
     * A primitive boolean, so it defaults to false and, unlike the Boolean flags in other
     * bindings, can never be null.
     */
    public boolean mSameAsShipping;

    /**
     * Views come in layout order and are assigned to final fields. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public CheckoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.LinearLayoutCompat addressLayout
        , androidx.appcompat.widget.AppCompatTextView changeText
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.RadioGroup paymentGroup
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.LinearLayoutCompat footerLayout
        , androidx.recyclerview.widget.RecyclerView shippingMethodList
        , androidx.recyclerview.widget.RecyclerView paymentMethodList
        , androidx.appcompat.widget.AppCompatTextView placeOrderText
        , androidx.appcompat.widget.SwitchCompat sameAddressSwitch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressLayout = addressLayout;
        this.changeText = changeText;
        this.scrollView = scrollView;
        this.paymentGroup = paymentGroup;
        this.cardView = cardView;
        this.shippingMethodList = shippingMethodList;
        this.paymentMethodList = paymentMethodList;
        this.placeOrderText = placeOrderText;
        this.sameAddressSwitch = sameAddressSwitch;
    }
    public abstract void setReviewsAndPayments(ReviewsAndPaymentsResponseModel reviewsAndPayments);
    public abstract void setCheckoutAddressInfo(CheckoutAddressInfoResponseModel checkoutAddressInfo);
    public abstract void setHandler(CheckoutPaymentHandler handler);
    /**
     * Takes a primitive, so a caller passing a Boolean unboxes it, and a null Boolean would throw
     * a NullPointerException.
     */
    public abstract void setSameAsShipping(boolean sameAsShipping);
    /**
     * The three getters return the stored fields as they are. Each is null until something assigns
     * it, because this class never writes them.
     */
    public ReviewsAndPaymentsResponseModel getReviewsAndPayments() { return mReviewsAndPayments; }
    public CheckoutAddressInfoResponseModel getCheckoutAddressInfo() { return mCheckoutAddressInfo; }
    public CheckoutPaymentHandler getHandler() { return mHandler; }
}
