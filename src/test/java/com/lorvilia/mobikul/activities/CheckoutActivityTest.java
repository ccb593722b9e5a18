package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.checkout.payment.CartFragment2;
import app.checkout.payment.CartFragment2Test;
import app.checkout.payment.ShippingInfoFragment;
import app.databinding.CheckoutShippingBinding;
import app.databinding.PaymentMethodBinding;

import com.indiahandmade.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** Checkout as the cart sheet's checkout button opens it for Asha, with her cart. */
    private ShippingInfoFragment open(String... productIdAndQty) throws Exception {
        store = AppHost.startStore();
        CartFragment2Test.cartOfAsha(store, productIdAndQty);
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        shadowOf(home).clickMenuItem(R.id.cart);
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("CartFragment2") != null);
        CartFragment2 cart = (CartFragment2) home.getSupportFragmentManager().findFragmentByTag("CartFragment2");
        AppHost.waitFor(() -> cart.mContentViewBinding.mCartDetails != null && cart.mContentViewBinding.getPlaceOrderButton().hasOnClickListeners());
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        Intent intent = AppHost.nextIntent(home);
        CheckoutActivity checkout = AppHost.launch(CheckoutActivity.class, intent);
        ShippingInfoFragment shipping = (ShippingInfoFragment) checkout.getSupportFragmentManager().findFragmentByTag("ShippingInfoFragment");
        AppHost.waitFor(() -> shipping.getMethodViews().size() == 2 && !checkout.mContentViewBinding.getLoading());
        return shipping;
    }

    private static List<String> methods(ShippingInfoFragment shipping) {
        List<String> labels = new ArrayList<>();
        for (android.view.View view : shipping.getMethodViews()) {
            PaymentMethodBinding method = DataBindingUtil.getBinding(view);
            labels.add(method.radioButton.getText().toString() + (method.radioButton.isEnabled() ? "" : " (unavailable)"));
        }
        return labels;
    }

    @Test
    public void checkoutShowsTheSavedAddressAndTheShippingMethodsForIt() throws Exception {
        ShippingInfoFragment shipping = open("101", "1", "102", "2");
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        assertEquals("Asha Verma\n12 Hawa Mahal Road\nJaipur, Rajasthan 302002\nIN\nT: 9876543210", binding.getSelectedAddressText().getText().toString());
        assertEquals("₹3,030.00", binding.getCartTotalText().getText().toString());
        assertEquals(List.of("Fixed - ₹150.00  ", "Free - ₹0.00  "), methods(shipping));

        shipping.selectBillingAddress(shipping.mContentViewBinding.getAddress().getAddressData().get(1));
        AppHost.waitFor(() -> methods(shipping).get(0).equals("Fixed - ₹240.00  "));
        assertTrue(binding.getSelectedAddressText().getText().toString().startsWith("Asha Verma\n4 Ghat Lane\nVaranasi"));
    }

    @Test
    public void aShippingMethodMustBeChosenAndAnUnavailableOneShowsWhy() throws Exception {
        ShippingInfoFragment shipping = open("103", "1");
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        assertEquals(List.of("Fixed - ₹50.00  ", "Free - ₹0.00   (unavailable)"), methods(shipping));
        assertTrue(AppHost.textsOf(binding.methodGroup).contains("Orders of ₹2,000.00 or more ship free."));

        binding.getProceedText().performClick();
        assertEquals("Choose a shipping method.", ShadowToast.getTextOfLatestToast());

        RadioButton fixed = ((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(0))).radioButton;
        fixed.performClick();
        assertEquals("flatrate_flatrate", shipping.mContentViewBinding.getAddress().getSelectedShippingMethod());
        assertTrue(fixed.isChecked());
        assertFalse(((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(1))).radioButton.isChecked());
    }
}
