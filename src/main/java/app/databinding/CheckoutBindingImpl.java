/*
 * Binds the checkout payment screen from four inputs, each with its own dirty bit: the
 * review-and-payment model (0x1), the address info (0x2), the handler (0x4) and the
 * same-as-shipping value (0x8). The typed setters OR in their bit and request a rebind, and
 * executeBindings takes and clears the mask under the lock. It then redraws only the groups whose
 * bit is set and whose value is non-null, so a null input leaves its views as they were.
 * setVariable accepts no id, so values arrive only through the typed setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.Method;
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel;

import app.adapter.OrderReviewAdapter;
import app.checkout.CheckoutPaymentHandler;

/** fragment_payment_info: the cart total, the billing address, the payment methods as radios and the place-order button. */
public class CheckoutBindingImpl extends CheckoutBinding {
    private long mDirtyFlags = -1L;
    /** The items of the order under review. */
    private final RecyclerView mboundView14;
    /** Applies the discount code (CheckoutPaymentHandler.applyCoupon). */
    public final AppCompatTextView applyCouponText;

    public CheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (NestedScrollView) bindings[0],
                (RadioGroup) bindings[6], (MaterialCardView) bindings[7], (LinearLayoutCompat) bindings[8],
                (RecyclerView) bindings[9], (RecyclerView) bindings[10], (AppCompatTextView) bindings[11],
                (SwitchCompat) bindings[12]);
        this.discountCode = (AppCompatEditText) bindings[13];
        // Index 14 holds the item list; like the other views it is located by layout tag, since
        // mapBindings gets no id map here.
        this.mboundView14 = (RecyclerView) bindings[14];
        this.applyCouponText = (AppCompatTextView) bindings[15];
        // Clears the binding tag on every mapped view; slots the layout does not fill stay null
        // and are skipped.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf marks all four inputs dirty, so the first pass redraws every group whose value
            // is already set.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setReviewsAndPayments(ReviewsAndPaymentsResponseModel reviewsAndPayments) {
        mReviewsAndPayments = reviewsAndPayments;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCheckoutAddressInfo(CheckoutAddressInfoResponseModel checkoutAddressInfo) {
        mCheckoutAddressInfo = checkoutAddressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(CheckoutPaymentHandler handler) {
        mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSameAsShipping(boolean sameAsShipping) {
        mSameAsShipping = sameAsShipping;
        synchronized (this) {
            // executeBindings has no branch for bit 0x8; the switch takes its state from the
            // address info instead.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReviewsAndPaymentsResponseModel reviewsAndPayments = mReviewsAndPayments;
        if ((dirtyFlags & 0x1L) != 0 && reviewsAndPayments != null) {
            titleText.setText(reviewsAndPayments.getCartTotal());
            // The list gets a fresh layout manager and adapter on every pass with bit 0x1, so a
            // new model replaces the whole item list.
            mboundView14.setLayoutManager(new LinearLayoutManager(mboundView14.getContext()));
            mboundView14.setAdapter(new OrderReviewAdapter(mboundView14.getContext(), reviewsAndPayments.getItems()));
            // The old listener is detached first so that checking the preselected radio during the
            // rebuild reaches no listener, including one that captured an earlier model.
            paymentGroup.setOnCheckedChangeListener(null);
            paymentGroup.removeAllViews();
            for (Method method : reviewsAndPayments.getPaymentMethods()) {
                AppCompatRadioButton button = new AppCompatRadioButton(paymentGroup.getContext());
                // A generated id lets findViewById in the listener locate the checked button; the
                // method code rides on the tag and is the value that gets stored.
                button.setId(View.generateViewId());
                button.setText(method.getLabel());
                button.setTag(method.getCode());
                paymentGroup.addView(button);
                // Example: methods with codes A and B and a selected method B leave only B
                // checked; if nothing matches, no radio is checked.
                if (method.getCode().equals(reviewsAndPayments.getSelectedPaymentMethod())) button.setChecked(true);
            }
            // Installed after the loop, the listener stores the checked radio's code into the
            // model captured on this pass.
            paymentGroup.setOnCheckedChangeListener((group, checkedId) ->
                    reviewsAndPayments.setSelectedPaymentMethod((String) group.findViewById(checkedId).getTag()));
        }
        CheckoutAddressInfoResponseModel addressInfo = mCheckoutAddressInfo;
        if ((dirtyFlags & 0x2L) != 0 && addressInfo != null) {
            BillingShippingAddress address = addressInfo.getSelectedAddressData();
            // Falls back to the first saved address: with no selection and addresses [X, Y], X's
            // value is shown; with no addresses at all the text is emptied.
            if (address == null && addressInfo.getAddressData() != null && !addressInfo.getAddressData().isEmpty()) {
                address = addressInfo.getAddressData().get(0);
            }
            subtitleText.setText(address == null ? "" : address.getValue());
            sameAddressSwitch.setChecked(addressInfo.getSameAsShipping());
        }
        final CheckoutPaymentHandler handler = mHandler;
        if ((dirtyFlags & 0x4L) != 0 && handler != null) {
            placeOrderText.setOnClickListener(view -> handler.placeOrder2());
            changeText.setOnClickListener(view -> handler.openAddressList());
            // The coupon code is read from the field at tap time, not at bind time, so the latest
            // typed text is sent.
            applyCouponText.setOnClickListener(view -> handler.applyCoupon(String.valueOf(discountCode.getText()), false));
        }
    }
}
