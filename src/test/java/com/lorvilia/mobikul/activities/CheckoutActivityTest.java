package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;

import app.checkout.payment.AddressListFragment;
import app.checkout.payment.CartFragment2;
import app.checkout.payment.CartFragment2Test;
import app.checkout.payment.PaymentInfoFragment;
import app.checkout.payment.ShippingInfoFragment;
import app.databinding.AccountButtonsBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.AddressItemBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CheckoutBindingImpl;
import app.databinding.CheckoutShippingBinding;
import app.databinding.GuestOrderLookupBinding;
import app.databinding.PaymentMethodBinding;
import app.util.LocaleUtils;

import com.airpay.airpaysdk_simplifiedotp.AirpayActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.indiahandmade.R;
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // Guarded so that a test failing before it starts the store reports its own failure, not a
        // NullPointerException here.
        if (store != null) store.stop();
    }

    /** Checkout as the cart sheet's checkout button opens it for Asha, with her cart. */
    private ShippingInfoFragment open(String... productIdAndQty) throws Exception {
        store = AppHost.startStore();
        // The cart is filled on the store before the cart screen opens, so the screen loads it.
        CartFragment2Test.cartOfAsha(store, productIdAndQty);
        CartFragment2 cart = CartFragment2Test.openCart();
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        // The checkout is launched from the intent the cart's activity started.
        return shippingStep(AppHost.launch(CheckoutActivity.class, AppHost.nextIntent(cart.requireActivity())));
    }

    /** The checkout's shipping step, once it shows the shipping methods for the chosen address. */
    private static ShippingInfoFragment shippingStep(CheckoutActivity checkout) {
        ShippingInfoFragment shipping = (ShippingInfoFragment) checkout.getSupportFragmentManager().findFragmentByTag("ShippingInfoFragment");
        // Waits for both shipping methods and for loading to end; callers whose address offers
        // another number of methods would not pass this wait.
        AppHost.waitFor(() -> shipping.getMethodViews().size() == 2 && !checkout.mContentViewBinding.getLoading());
        return shipping;
    }

    /** The store's newest order. */
    private JsonNode lastOrder() {
        // Expects at least one order.
        return store.store.get("orders").get(store.store.get("orders").size() - 1);
    }

    /**
     * The address form the checkout opened, filled in with an address in Kolkata (and what {@code fill} enters) and
     * saved; its answer goes back to the checkout.
     */
    private static void enterAddressInKolkata(CheckoutActivity checkout, Consumer<AddressFormBinding2> fill) {
        // The form's intent is taken first, as it is the next one the checkout started.
        Intent intent = AppHost.nextIntent(checkout);
        AddressFormBinding2 form = AddressBookActivityTest.form(intent);
        AddressBookActivityTest.inKolkata(form);
        fill.accept(form);
        form.saveButton.performClick();
        Activity activity = form.viewModel.activity;
        // The result code and intent are read only once the form is finishing.
        AppHost.waitFor(activity::isFinishing);
        // The form runs as its own activity, so its result is handed to the checkout by hand.
        shadowOf(checkout).receiveResult(intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    @Test
    public void aGuestChecksOutWithTheAddressEnteredAtCheckoutAndTheStoreHoldsTheOrder() throws Exception {
        store = AppHost.startStore();
        // Seeds the guest's cart with two of product 103.
        store.cart("guest-1").addObject().put("id", "9").put("productId", "103").put("qty", 2).put("params", "{}");
        // commit() writes the quote id synchronously, before the cart opens.
        LocaleUtils.getSharedPreferencesEditor(RuntimeEnvironment.getApplication(), "customerPreference").putInt("quoteId", 1).commit();
        CartFragment2 cart = CartFragment2Test.openCart();
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        // For a guest, placing the order opens a child sheet instead of the checkout; it must be
        // the only child fragment.
        AppHost.waitFor(() -> cart.getChildFragmentManager().getFragments().size() == 1);
        AccountButtonsBinding sheet = DataBindingUtil.getBinding(cart.getChildFragmentManager().getFragments().get(0).requireView());
        sheet.mRegisterButton.performClick();
        CheckoutActivity checkout = AppHost.launch(CheckoutActivity.class, AppHost.nextIntent(cart.requireActivity()));
        enterAddressInKolkata(checkout, form -> {
            form.firstNameField.setText("Ravi");
            form.lastNameField.setText("Kumar");
            form.mboundView12.setText("9123456780");
            form.emailField.setText("ravi@example.com");
        });
        ShippingInfoFragment shipping = shippingStep(checkout);
        // The guest's address summary is joined with ", ", unlike the newline-joined saved
        // addresses checked elsewhere.
        assertTrue(((CheckoutShippingBinding) shipping.mContentViewBinding).getSelectedAddressText().getText().toString().startsWith("Ravi Kumar, 7 Park Street, Kolkata"));

        PaymentInfoFragment payment = reviewAndPayment(shipping);
        paymentMethod(payment.mContentViewBinding, "Cash On Delivery").performClick();
        payment.mContentViewBinding.placeOrderText.performClick();

        assertEquals(OrderPlacedActivity.class.getName(), AppHost.nextIntent(checkout).getComponent().getClassName());
        JsonNode order = lastOrder();
        assertEquals("guest-1", order.get("customerId").asText());
        assertEquals("103", order.get("items").get(0).get("productId").asText());
        // Two of product 103 shipped to Kolkata cost 160.
        assertEquals(160, order.get("shippingAmount").asInt());
        // Placing the order empties the guest's cart on the store.
        assertEquals(0, store.cart("guest-1").size());

        // the guest finds the order in "Orders and returns" by the e-mail entered, and by its ZIP code
        GuestOrderLookupBinding lookup = OrdersAndReturnsActivityTest.lookup(order.get("incrementId").asText(), "Kumar");
        lookup.email.setText("ravi@example.com");
        lookup.mSubmitButton.performClick();
        OrderDetailsActivity details = OrderDetailsActivityTest.shown(AppHost.launch(OrderDetailsActivity.class, AppHost.nextIntent(OrdersAndReturnsActivityTest.activity(lookup))));
        assertTrue(OrderDetailsActivityTest.items(details).shippingAddressView.getText().toString().contains("7 Park Street"));
        lookup = OrdersAndReturnsActivityTest.lookup(order.get("incrementId").asText(), "Kumar");
        // The listener is called directly with null parent and view, so it must rely on the
        // position alone.
        lookup.countryDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        lookup.zip.setText("700016");
        lookup.mSubmitButton.performClick();
        assertEquals(order.get("incrementId").asText(), AppHost.nextIntent(OrdersAndReturnsActivityTest.activity(lookup)).getStringExtra("incrementId"));
    }

    @Test
    public void aNewAddressEnteredAtCheckoutIsTheShippingStepsAddress() throws Exception {
        ShippingInfoFragment shipping = open("101", "1");
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        binding.addEditAddBtn.performClick();
        enterAddressInKolkata((CheckoutActivity) shipping.requireActivity(), form -> form.mboundView20.performClick());

        // After the Kolkata address is saved, the fixed rate for one vase becomes ₹80.00; labels
        // are matched exactly, trailing spaces included.
        AppHost.waitFor(() -> methods(shipping).get(0).equals("Fixed - ₹80.00  "));
        assertTrue(binding.getSelectedAddressText().getText().toString().startsWith("Asha Verma\n7 Park Street\nKolkata, West Bengal 700016"));
    }

    private static List<String> methods(ShippingInfoFragment shipping) {
        List<String> labels = new ArrayList<>();
        for (android.view.View view : shipping.getMethodViews()) {
            PaymentMethodBinding method = DataBindingUtil.getBinding(view);
            // A disabled method gets " (unavailable)" added, so "Free - ₹0.00  " becomes "Free -
            // ₹0.00   (unavailable)" with three spaces.
            labels.add(method.radioButton.getText().toString() + (method.radioButton.isEnabled() ? "" : " (unavailable)"));
        }
        return labels;
    }

    @Test
    public void checkoutShowsTheSavedAddressAndTheShippingMethodsForIt() throws Exception {
        ShippingInfoFragment shipping = open("101", "1", "102", "2");
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        assertEquals("Asha Verma\n12 Hawa Mahal Road\nJaipur, Rajasthan 302002\nIN\nT: 9876543210", binding.getSelectedAddressText().getText().toString());
        // The cart total excludes shipping; the review step shows ₹3,180.00, this plus the ₹150.00
        // fixed rate.
        assertEquals("₹3,030.00", binding.getCartTotalText().getText().toString());
        assertEquals(List.of("Fixed - ₹150.00  ", "Free - ₹0.00  "), methods(shipping));
    }

    @Test
    public void choosingAnotherAddressFromTheListShowsTheShippingMethodsForIt() throws Exception {
        ShippingInfoFragment shipping = open("101", "1", "102", "2");
        CheckoutActivity checkout = (CheckoutActivity) shipping.requireActivity();
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        binding.getSelectAddressLayout().performClick();
        // The address list replaces the content view of the checkout.
        AppHost.waitFor(() -> checkout.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AddressListFragment);
        AddressListFragment list = (AddressListFragment) checkout.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppHost.waitFor(() -> list.mContentViewBinding.recyclerView.getChildCount() == 2);
        // Child 1 is the second saved address; its icon is INVISIBLE because it is not the chosen
        // one.
        AddressItemBinding varanasi = DataBindingUtil.getBinding(list.mContentViewBinding.recyclerView.getChildAt(1));
        assertTrue(varanasi.titleText.getText().toString().startsWith("Asha Verma\n4 Ghat Lane\nVaranasi"));
        assertEquals(android.view.View.INVISIBLE, varanasi.selectedIcon.getVisibility());

        varanasi.container.performClick();
        AppHost.waitFor(() -> methods(shipping).get(0).equals("Fixed - ₹240.00  "));
        assertTrue(binding.getSelectedAddressText().getText().toString().startsWith("Asha Verma\n4 Ghat Lane\nVaranasi"));
        // Choosing an address closes the list.
        assertFalse(checkout.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AddressListFragment);
    }

    @Test
    public void aShippingMethodMustBeChosenAndAnUnavailableOneShowsWhy() throws Exception {
        ShippingInfoFragment shipping = open("103", "1");
        CheckoutShippingBinding binding = (CheckoutShippingBinding) shipping.mContentViewBinding;
        // A single 103 is under the ₹2,000.00 free-shipping threshold, so Free is listed but
        // disabled, with the reason shown in the group.
        assertEquals(List.of("Fixed - ₹50.00  ", "Free - ₹0.00   (unavailable)"), methods(shipping));
        assertTrue(AppHost.textsOf(binding.methodGroup).contains("Orders of ₹2,000.00 or more ship free."));

        // Proceeding with no method chosen only shows a toast.
        binding.getProceedText().performClick();
        assertEquals("Choose a shipping method.", ShadowToast.getTextOfLatestToast());

        RadioButton fixed = ((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(0))).radioButton;
        fixed.performClick();
        // Choosing the first radio stores its method code on the checkout's address.
        assertEquals("flatrate_flatrate", shipping.mContentViewBinding.getAddress().getSelectedShippingMethod());
        assertTrue(fixed.isChecked());
        assertFalse(((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(1))).radioButton.isChecked());
    }

    /** The review-and-payment step, reached by choosing the shipping method and proceeding. */
    private PaymentInfoFragment reviewAndPayment(ShippingInfoFragment shipping) {
        ((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(0))).radioButton.performClick();
        ((CheckoutShippingBinding) shipping.mContentViewBinding).getProceedText().performClick();
        // Always picks the first method, Fixed, before proceeding.
        CheckoutActivity checkout = (CheckoutActivity) shipping.requireActivity();
        AppHost.waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("PaymentInfoFragment") != null);
        PaymentInfoFragment payment = (PaymentInfoFragment) checkout.getSupportFragmentManager().findFragmentByTag("PaymentInfoFragment");
        // A set handler and ended loading mark the review step as filled in.
        AppHost.waitFor(() -> payment.mContentViewBinding.getHandler() != null && !checkout.mContentViewBinding.getLoading());
        return payment;
    }

    private static RadioButton paymentMethod(CheckoutBinding binding, String label) {
        for (int i = 0; i < binding.paymentGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) binding.paymentGroup.getChildAt(i);
            if (button.getText().toString().equals(label)) return button;
        }
        // An unknown label fails the test, naming the label.
        throw new AssertionError("no payment method " + label);
    }

    @Test
    public void placingACashOnDeliveryOrderMakesTheCartAnOrderOfTheStore() throws Exception {
        ShippingInfoFragment shipping = open("101", "1", "102", "2");
        CheckoutActivity checkout = (CheckoutActivity) shipping.requireActivity();
        PaymentInfoFragment payment = reviewAndPayment(shipping);
        CheckoutBinding binding = payment.mContentViewBinding;
        // ₹3,030.00 cart total plus ₹150.00 fixed shipping gives ₹3,180.00.
        assertEquals("₹3,180.00", binding.titleText.getText().toString());
        assertTrue(binding.subtitleText.getText().toString().startsWith("Asha Verma\n12 Hawa Mahal Road"));
        List<String> review = AppHost.textsOf(binding.getRoot());
        assertTrue(review.toString(), review.containsAll(List.of("Jaipur Blue Pottery Vase", "Terracotta Tea Set", "₹790.00", "₹980.00", "₹1,580.00")));
        // Counted first, so the new order is the one at this index.
        int orders = store.store.get("orders").size();

        paymentMethod(binding, "Cash On Delivery").performClick();
        binding.placeOrderText.performClick();
        Intent placed = AppHost.nextIntent(checkout);

        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals(orders + 1, store.store.get("orders").size());
        JsonNode order = store.store.get("orders").get(orders);
        assertEquals("1", order.get("customerId").asText());
        assertEquals("Cash On Delivery", order.get("paymentMethod").asText());
        assertEquals(150, order.get("shippingAmount").asInt());
        assertEquals(2, order.get("items").size());
        assertEquals(0, store.cart("1").size());
        // The saved order travels to OrderPlacedActivity as a parcelable extra.
        SaveOrderResponseModel saved = placed.getParcelableExtra("saveOrderResponse");
        assertEquals(order.get("incrementId").asText(), saved.getIncrementId());

        OrderPlacedActivity orderPlaced = AppHost.launch(OrderPlacedActivity.class, placed);
        assertTrue(AppHost.texts(orderPlaced).contains("Your order number is " + order.get("incrementId").asText() + "."));
        assertTrue(AppHost.texts(orderPlaced).contains("₹3,180.00"));
    }

    @Test
    public void aValidCouponLowersTheTotalAndAnUnknownOneShowsTheStoresMessage() throws Exception {
        PaymentInfoFragment payment = reviewAndPayment(open("101", "1", "102", "2"));
        CheckoutBindingImpl binding = (CheckoutBindingImpl) payment.mContentViewBinding;

        binding.discountCode.setText("SAVE50");
        binding.applyCouponText.performClick();
        // An unknown code leaves the total and the store's cart coupons unchanged.
        AppHost.waitFor(() -> "The coupon code \"SAVE50\" is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("₹3,180.00", binding.titleText.getText().toString());
        assertFalse(store.cartCoupons.containsKey("1"));

        binding.discountCode.setText("handmade10");
        binding.applyCouponText.performClick();
        // ₹2,877.00 equals ₹3,180.00 less ₹303.00, a tenth of the ₹3,030.00 cart total.
        AppHost.waitFor(() -> binding.titleText.getText().toString().equals("₹2,877.00"));
        assertEquals("You used coupon code \"handmade10\".", ShadowToast.getTextOfLatestToast());
        // The code is entered in lower case; the store records it in upper case.
        assertEquals("HANDMADE10", store.cartCoupons.get("1"));
    }

    private static AlertDialog dialogSaying(String message) {
        // Waits until the newest dialog is a showing AlertDialog with exactly this message.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theReviewStepsLoadErrorsAskAgainOrStepBackToShipping() throws Exception {
        ShippingInfoFragment shipping = open("101", "1");
        CheckoutActivity checkout = (CheckoutActivity) shipping.requireActivity();
        ((PaymentMethodBinding) DataBindingUtil.getBinding(shipping.getMethodViews().get(0))).radioButton.performClick();
        // The method is chosen while the store is up, so only the review step's load fails.
        store.unavailable = true;
        ((CheckoutShippingBinding) shipping.mContentViewBinding).getProceedText().performClick();
        AlertDialog retry = dialogSaying(checkout.getString(R.string.error_server));
        // The review fragment is added even though its load failed.
        PaymentInfoFragment payment = (PaymentInfoFragment) checkout.getSupportFragmentManager().findFragmentByTag("PaymentInfoFragment");
        // The store is restored before the retry, so the retried load succeeds.
        store.unavailable = false;
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> payment.mContentViewBinding.getHandler() != null);
        assertEquals(List.of("Cash On Delivery", "Airpay", "Net Banking"), AppHost.textsOf(payment.mContentViewBinding.paymentGroup));

        store.unavailable = true;
        // Loads again with the store down to reach the error dialog a second time; its negative
        // button goes back to shipping.
        payment.loadAddressInfo();
        dialogSaying(checkout.getString(R.string.error_server)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("PaymentInfoFragment") == null);
        assertTrue(shipping.isVisible());
    }

    @Test
    public void anOrderTheStoreRefusesLeavesTheCheckout() throws Exception {
        PaymentInfoFragment payment = reviewAndPayment(open("103", "1"));
        CheckoutActivity checkout = (CheckoutActivity) payment.requireActivity();
        // The cart is emptied on the store after the review loaded, so placing the order is
        // refused.
        store.cart("1").removeAll();
        paymentMethod(payment.mContentViewBinding, "Cash On Delivery").performClick();
        payment.mContentViewBinding.placeOrderText.performClick();
        dialogSaying("Your cart is empty.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(checkout::isFinishing);
    }

    @Test
    public void anOrderNeedsAPaymentMethod() throws Exception {
        PaymentInfoFragment payment = reviewAndPayment(open("103", "1"));
        int orders = store.store.get("orders").size();
        assertEquals(List.of("Cash On Delivery", "Airpay", "Net Banking"), AppHost.textsOf(payment.mContentViewBinding.paymentGroup));

        // No payment method is chosen before placing.
        payment.mContentViewBinding.placeOrderText.performClick();

        assertEquals("Choose a payment method.", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, store.store.get("orders").size());
        // The refused attempt keeps the cart's single line.
        assertEquals(1, store.cart("1").size());
    }

    /** Asha's checkout of her vase, where she has placed the order with the payment method. */
    private CheckoutActivity vaseOrderPlaced(String paymentMethod) throws Exception {
        ShippingInfoFragment shipping = open("101", "1");
        PaymentInfoFragment payment = reviewAndPayment(shipping);
        paymentMethod(payment.mContentViewBinding, paymentMethod).performClick();
        payment.mContentViewBinding.placeOrderText.performClick();
        return (CheckoutActivity) shipping.requireActivity();
    }

    /**
     * Places an Airpay order for Asha's vase and pays it by UPI on the SDK's screen: the gateway's UPI request opens the
     * buyer's UPI app, which returns; the store has the buyer pay first when {@code paid} is set. Answers the order.
     */
    private JsonNode payByUpi(boolean paid) throws Exception {
        CheckoutActivity checkout = vaseOrderPlaced("Airpay");
        Intent pay = AppHost.nextIntent(checkout);
        JsonNode order = lastOrder();
        assertEquals("pending_payment", order.get("state").asText());
        assertEquals(order.get("incrementId").asText(), pay.getStringExtra("ORDER_ID"));

        AirpayActivity.payWithUpi();
        AirpayActivity airpay = Robolectric.buildActivity(AirpayActivity.class, pay).setup().get();
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Only chooser intents are collected; other activities the SDK starts are skipped.
        AppHost.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(airpay).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.intent.getAction())) started.add(next);
            return !started.isEmpty();
        });
        ShadowActivity.IntentForResult upiApp = started.get(0);
        // The chooser wraps the UPI app's intent in EXTRA_INTENT.
        Uri upi = ((Intent) upiApp.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // pa and am are the UPI link's payee and amount parameters; the amount must match the
        // checkout's AMOUNT extra.
        assertEquals("indiahandmade@upi", upi.getQueryParameter("pa"));
        assertEquals(pay.getStringExtra("AMOUNT"), upi.getQueryParameter("am"));

        // Recorded before the UPI app returns, so the store's state is set when the SDK handles
        // the result.
        if (paid) store.payUpi(order.get("incrementId").asText());
        // The UPI app returns RESULT_OK either way; whether the order goes through follows the
        // store's payment, not this code.
        shadowOf(airpay).receiveResult(upiApp.intent, Activity.RESULT_OK, new Intent());
        AppHost.waitFor(airpay::isFinishing);
        // The SDK activity's result is handed to the checkout by hand.
        shadowOf(checkout).receiveResult(pay, shadowOf(airpay).getResultCode(), shadowOf(airpay).getResultIntent());
        return order;
    }

    @Test
    public void aUpiPaymentTheBuyerDoesNotMakeCancelsTheOrder() throws Exception {
        JsonNode order = payByUpi(false);
        AppHost.waitFor(() -> order.get("state").asText().equals("canceled"));
        assertEquals("1", store.payments.get(order.get("incrementId").asText()).get("status").asText());
    }

    @Test
    public void aUpiPaymentTheBuyerMadeIsTheOrdersPayment() throws Exception {
        JsonNode order = payByUpi(true);
        AppHost.waitFor(() -> order.get("state").asText().equals("processing"));
        ObjectNode payment = store.payments.get(order.get("incrementId").asText());
        assertEquals("0", payment.get("status").asText());
        assertEquals("1", payment.get("transactionId").asText());
    }

    /**
     * Places a net banking order for Asha's vase: the checkout opens the bank's page, the store's page on loopback,
     * where she follows the link with the text; the store's answer sends the page on. Answers the checkout.
     */
    private CheckoutActivity payOnTheBanksPage(String link) throws Exception {
        CheckoutActivity checkout = vaseOrderPlaced("Net Banking");
        Intent pay = AppHost.nextIntent(checkout);
        WebPaymentActivity bank = AppHost.launch(WebPaymentActivity.class, pay);
        // The bank page is fetched over HTTP from the URL the web view last loaded, since the test
        // reads its HTML directly.
        URL page = new URL(shadowOf(bank.mBinding.baseWebView).getLastLoadedUrl());
        String html = new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Order #" + lastOrder().get("incrementId").asText() + ": ₹1,500.00"));

        // Expects the link text to follow its href attribute directly; the text is used inside the
        // pattern as given.
        Matcher href = Pattern.compile("href=\"([^\"]+)\">" + link + "<").matcher(html);
        assertTrue(href.find());
        // A relative href is resolved against the page's URL.
        URL linked = new URL(page, href.group(1));
        // The link itself must not satisfy reach; only the address the store redirects to does.
        assertFalse(WebPaymentActivityTest.reach(bank, linked.toString()));
        HttpURLConnection followed = (HttpURLConnection) linked.openConnection();
        // Redirects are not followed, so the Location header of the store's answer can be read.
        followed.setInstanceFollowRedirects(false);
        assertTrue(WebPaymentActivityTest.reach(bank, followed.getHeaderField("Location")));
        // The bank activity's result is handed to the checkout by hand.
        shadowOf(checkout).receiveResult(pay, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        return checkout;
    }

    @Test
    public void anOrderPaidOnTheBanksPageIsPlaced() throws Exception {
        CheckoutActivity checkout = payOnTheBanksPage("Pay");
        assertEquals(OrderPlacedActivity.class.getName(), AppHost.nextIntent(checkout).getComponent().getClassName());
        assertEquals("processing", lastOrder().get("state").asText());
    }

    @Test
    public void anOrderCanceledOnTheBanksPageIsCanceledAndTheCheckoutCloses() throws Exception {
        CheckoutActivity checkout = payOnTheBanksPage("Cancel");
        AppHost.waitFor(checkout::isFinishing);
        assertEquals("canceled", lastOrder().get("state").asText());
    }

    @Test
    public void anOrderNeedsABillingAddressAndThePageScrollsBackToIt() throws Exception {
        PaymentInfoFragment payment = reviewAndPayment(open("101", "1"));
        int orders = store.store.get("orders").size();
        // Billing is made separate from shipping, then an address with id "0" is selected.
        payment.mContentViewBinding.getCheckoutAddressInfo().setSameAsShipping(false);
        BillingShippingAddress none = new BillingShippingAddress();
        none.setId("0");
        payment.selectAddress(none);
        // Scrolled down first so the scroll back to the top can be seen.
        payment.mContentViewBinding.scrollView.scrollTo(0, 200);
        int scrolled = payment.mContentViewBinding.scrollView.getScrollY();

        payment.mContentViewBinding.placeOrderText.performClick();

        assertEquals("Choose a billing address.", ShadowToast.getTextOfLatestToast());
        // the scroll runs on the next frames: let them pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Advances the scroller to its final position before reading it.
        payment.mContentViewBinding.scrollView.computeScroll();
        // Checks that the earlier scroll took effect, otherwise a scroll position of 0 proves
        // nothing.
        assertTrue(scrolled > 0);
        assertEquals(0, payment.mContentViewBinding.scrollView.getScrollY());
        assertEquals(orders, store.store.get("orders").size());
    }
}
