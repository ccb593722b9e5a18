/*
 * Runs the home page's cart sheet under Robolectric against a stub store server and checks both
 * what the sheet shows and what it changes in the store. Each test starts the store, seeds a cart,
 * opens the sheet through the toolbar's cart action, drives the sheet's views and waits with
 * AppHost.waitFor for the asynchronous loads. A logged-in cart is seeded through the store's
 * add-to-cart endpoint, and the guest test seeds its cart directly. The store lives in a field so
 * that stopStore can stop it after every test.
 */
package app.checkout.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountButtonsBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBinding2;
import app.databinding.QuantityPickerBinding;
import app.util.LocaleUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CheckoutActivity;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CartFragment2Test {
    private StoreServer store;

    @After
    public void stopStore() {
        // The field stays null when a test fails before its store starts, hence the check.
        if (store != null) store.stop();
    }

    /** Asha is logged in and has put products in her cart through the store's add-to-cart endpoint. */
    public static void cartOfAsha(StoreServer store, String... productIdAndQty) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The stub store accepts the token only while this session maps it to customer "1".
        // Clearing sessions, as the expired-session test does, makes the same token fail.
        store.sessions.put("asha-session", "1");
        LocaleUtils.getSharedPreferencesEditor(context, "customerPreference").putBoolean("loggedIn", true).commit();
        // Writes the same token and customer id that the session map holds, so the app's own
        // requests authenticate as customer 1.
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerToken", "asha-session")
                .putString("customerId", "1").putString("customerEmail", "asha@example.com").putString("customerName", "Asha Verma").commit();
        // Arguments come in productId and quantity pairs, so an odd count throws at index i + 1.
        // With no arguments no request is sent, which leaves a logged-in customer with an empty
        // cart.
        for (int i = 0; i < productIdAndQty.length; i += 2) {
            URL url = new URL(context.getString(R.string.base_url) + "mobikulhttp/checkout/addToCart");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("storeId=1&customerToken=asha-session&productId=" + productIdAndQty[i] + "&qty=" + productIdAndQty[i + 1])
                        .getBytes(StandardCharsets.UTF_8));
            }
            // A non-200 answer fails the test here, before any screen opens.
            assertEquals(200, connection.getResponseCode());
            connection.getInputStream().close();
        }
    }

    /** The home page's toolbar cart action opens the sheet, which loads the cart. */
    public static CartFragment2 openCart() {
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        shadowOf(home).clickMenuItem(R.id.cart);
        // The sheet is added asynchronously, so the test waits for its fragment tag before
        // casting.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("CartFragment2") != null);
        CartFragment2 cart = (CartFragment2) home.getSupportFragmentManager().findFragmentByTag("CartFragment2");
        // Returns only once the cart details are bound and loading has ended, so callers can read
        // totals right away.
        AppHost.waitFor(() -> cart.mContentViewBinding.mCartDetails != null && !cart.mContentViewBinding.getLoading());
        return cart;
    }

    private static CartItemBinding2 row(CartFragment2 cart, int position) {
        RecyclerView items = cart.mContentViewBinding.cartItemsRv;
        // Rows exist only after the RecyclerView lays them out, so this waits until child index
        // position is present.
        AppHost.waitFor(() -> items.getChildCount() > position);
        return DataBindingUtil.getBinding(items.getChildAt(position));
    }

    private static void reloaded(CartFragment2 cart, int itemCount) {
        // All three conditions are needed because the data, the loading flag and the laid-out rows
        // change at different moments after a reload.
        AppHost.waitFor(() -> !cart.mContentViewBinding.getLoading() && cart.mContentViewBinding.mCartDetails.getItems().size() == itemCount
                && cart.mContentViewBinding.cartItemsRv.getChildCount() == itemCount);
    }

    /**
     * Removing, moving to the wish list and emptying each ask for confirmation; this presses the
     * positive button of the newest dialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns 0 when the store's cart has no item with the product id, which the removal checks
     * rely on.
     */
    private int qtyInCart(String productId) {
        for (JsonNode item : store.cart("1")) {
            if (item.get("productId").asText().equals(productId)) return item.get("qty").asInt();
        }
        return 0;
    }

    @Test
    public void theCartSheetListsTheStoresCartWithItsTotal() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "101", "1", "102", "2");
        CartFragment2 cart = openCart();
        CartFragmentBinding binding = cart.mContentViewBinding;
        // With 101 × 1 and 102 × 2, the total of ₹3,030.00 minus the tea set row's ₹1,580.00 gives
        // product 101 a price of ₹1,450.
        assertEquals("2 items", binding.getItemCountText().getText().toString());
        assertEquals("₹3,030.00", binding.getCartTotalText().getText().toString());
        // Rows follow the order the items were added, so row 1 is product 102.
        CartItemBinding2 teaSet = row(cart, 1);
        assertEquals("Terracotta Tea Set", teaSet.getNameText().getText().toString());
        assertEquals("2", teaSet.getQuantityText().getText().toString());
        assertEquals("₹1,580.00", teaSet.getSubTotalText().getText().toString());
        assertEquals("19% off", teaSet.discountLabel.getText().toString());
        assertEquals("Only 1 left", teaSet.getStockLabel().getText().toString());
        assertEquals("Only 12 left", row(cart, 0).getStockLabel().getText().toString());
        assertTrue(AppHost.textsOf(cart.requireView()).contains("Jaipur Blue Pottery Vase"));
    }

    @Test
    public void aQuantityChosenInThePopupUpdatesTheCartAndItsTotal() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "101", "1", "102", "2");
        CartFragment2 cart = openCart();
        row(cart, 0).getQuantityLayout().performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        QuantityPickerBinding picker = DataBindingUtil.getBinding(popup.getContentView());
        // Waits until the third option has a click listener before clicking it.
        AppHost.waitFor(() -> picker.getOptionThree().hasOnClickListeners());
        picker.getOptionThree().performClick();
        // Choosing an option closes the popup at once; the row shows the new quantity before
        // anything is sent to the store.
        assertFalse(popup.isShowing());
        AppHost.waitFor(() -> row(cart, 0).getQuantityText().getText().toString().equals("3"));

        cart.mContentViewBinding.getUpdateCartButton().performClick();
        AppHost.waitFor(() -> qtyInCart("101") == 3);
        // 3 × ₹1,450 + ₹1,580 = ₹5,930.00.
        AppHost.waitFor(() -> cart.mContentViewBinding.getCartTotalText().getText().toString().equals("₹5,930.00"));
        assertEquals("Your cart is updated.", ShadowToast.getTextOfLatestToast());
        // The stored cartCount is the sum of quantities: 3 of 101 plus 2 of 102 gives 5.
        assertEquals(5, RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0));
    }

    @Test
    public void removingMovingAndEmptyingChangeTheStoresCart() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "101", "1", "102", "2", "103", "1");
        CartFragment2 cart = openCart();

        // Removing 101 leaves ₹2,140.00, so with the tea set at ₹1,580 product 103 costs ₹560.
        row(cart, 0).getRemoveLayout().performClick();
        confirm();
        reloaded(cart, 2);
        assertEquals(0, qtyInCart("101"));
        assertEquals("₹2,140.00", cart.mContentViewBinding.getCartTotalText().getText().toString());

        row(cart, 0).getWishlistLayout().performClick();
        confirm();
        reloaded(cart, 1);
        assertEquals(0, qtyInCart("102"));
        // Moving an item to the wish list both deletes it from the cart and adds it to customer
        // 1's wish list in the store.
        assertTrue(store.wishLists.get("1").containsValue("102"));
        assertEquals("Terracotta Tea Set is moved to your wish list.", ShadowToast.getTextOfLatestToast());

        cart.mContentViewBinding.getEmptyCartButton().performClick();
        confirm();
        reloaded(cart, 0);
        assertEquals(0, store.cart("1").size());
        assertEquals("0 items", cart.mContentViewBinding.getItemCountText().getText().toString());
    }

    @Test
    public void aValidCouponLowersTheTotalAndAnUnknownOneShowsTheStoresMessage() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "101", "1", "102", "2");
        CartFragment2 cart = openCart();
        CartFragmentBinding binding = cart.mContentViewBinding;

        // The store rejects the unknown code and its message reaches a toast, while the total
        // stays unchanged.
        binding.getCouponInput().setText("FESTIVE50");
        binding.getCouponApplyButton().performClick();
        AppHost.waitFor(() -> "The coupon code \"FESTIVE50\" is not valid.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("₹3,030.00", binding.getCartTotalText().getText().toString());

        binding.getCouponInput().setText("handmade10");
        binding.getCouponApplyButton().performClick();
        // 10% off ₹3,030.00 gives ₹2,727.00. The store keeps the code upper case, and the input
        // shows it back that way.
        AppHost.waitFor(() -> binding.getCartTotalText().getText().toString().equals("₹2,727.00"));
        assertEquals("HANDMADE10", store.cartCoupons.get("1"));
        assertEquals("HANDMADE10", binding.getCouponInput().getText().toString());

        binding.removeCouponButton.performClick();
        AppHost.waitFor(() -> binding.getCartTotalText().getText().toString().equals("₹3,030.00"));
        assertFalse(store.cartCoupons.containsKey("1"));
    }

    @Test
    public void aChangedQuantityMustBeUpdatedBeforeCheckoutAndThenCheckoutOpens() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "101", "1");
        CartFragment2 cart = openCart();
        row(cart, 0).getQuantityLayout().performClick();
        QuantityPickerBinding picker = DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        AppHost.waitFor(() -> picker.getOptionTwo().hasOnClickListeners());
        picker.getOptionTwo().performClick();
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        // While a row holds an unsent quantity, placing the order only shows this toast and opens
        // nothing.
        assertEquals("You changed a quantity: update the cart to proceed.", ShadowToast.getTextOfLatestToast());

        cart.mContentViewBinding.getUpdateCartButton().performClick();
        // Also waits for the row's changed flag to clear, because checkout stays blocked until
        // then.
        AppHost.waitFor(() -> qtyInCart("101") == 2 && !cart.mContentViewBinding.getLoading() && !row(cart, 0).mItem.isCartItemQtyChanged());
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        assertEquals(CheckoutActivity.class.getName(), AppHost.nextIntent(cart.requireActivity()).getComponent().getClassName());
    }

    @Test
    public void aGuestsCheckoutOffersLoginSignUpAndGuestCheckout() throws Exception {
        store = AppHost.startStore();
        // A guest cart sits directly in the store under "guest-1", and a quoteId is set without
        // any login.
        store.cart("guest-1").addObject().put("id", "9").put("productId", "104").put("qty", 1).put("params", "{}");
        LocaleUtils.getSharedPreferencesEditor(RuntimeEnvironment.getApplication(), "customerPreference").putInt("quoteId", 1).commit();
        CartFragment2 cart = openCart();
        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        // For a guest, placing the order opens a child sheet of account choices instead of
        // checkout.
        AppHost.waitFor(() -> cart.getChildFragmentManager().getFragments().size() == 1);
        AccountButtonsBinding sheet = DataBindingUtil.getBinding(cart.getChildFragmentManager().getFragments().get(0).requireView());
        assertEquals(java.util.Arrays.asList("Log in", "Checkout as guest", "Sign up"), AppHost.textsOf(sheet.getRoot()));

        sheet.mRegisterButton.performClick();
        android.content.Intent checkout = AppHost.nextIntent(cart.requireActivity());
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The default passed here is true, so false proves the intent carried the extra explicitly
        // as false.
        assertFalse(checkout.getBooleanExtra("isVirtualCart", true));
        // The account sheet closes after a choice, so placing the order again opens a fresh one.
        AppHost.waitFor(() -> cart.getChildFragmentManager().getFragments().isEmpty());

        cart.mContentViewBinding.getPlaceOrderButton().performClick();
        AppHost.waitFor(() -> cart.getChildFragmentManager().getFragments().size() == 1);
        AccountButtonsBinding again = DataBindingUtil.getBinding(cart.getChildFragmentManager().getFragments().get(0).requireView());
        again.mCheckoutButton.performClick();
        android.content.Intent signUp = AppHost.nextIntent(cart.requireActivity());
        assertEquals(com.lorvilia.mobikul.activities.LoginAndSignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The default is 0, so 2 proves the extra was set and selects the sign-up page.
        assertEquals(2, signUp.getIntExtra("loginOrRegisterPage", 0));
    }

    /** The sheet opened from the home page's toolbar, before its cart has come. */
    private static CartFragment2 sheet() {
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        shadowOf(home).clickMenuItem(R.id.cart);
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("CartFragment2") != null);
        return (CartFragment2) home.getSupportFragmentManager().findFragmentByTag("CartFragment2");
    }

    /**
     * Waits until the newest dialog is an AlertDialog that is showing with exactly this message.
     */
    private static AlertDialog dialogSaying(String message) {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFailedLoadOffersToTryAgainOrToCloseTheSheet() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "104", "2");
        // While unavailable is set, loads fail and the sheet offers a retry dialog.
        store.unavailable = true;
        CartFragment2 cart = sheet();
        AlertDialog retry = dialogSaying(cart.getString(R.string.error_server));
        store.unavailable = false;
        // The positive button retries the load, which now succeeds: 2 × ₹320 = ₹640.00.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> cart.mContentViewBinding.mCartDetails != null);
        assertEquals("₹640.00", cart.mContentViewBinding.getCartTotalText().getText().toString());

        store.unavailable = true;
        cart.reload();
        // The negative button closes the sheet, so the fragment ends up removing or detached.
        dialogSaying(cart.getString(R.string.error_server)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> cart.isRemoving() || !cart.isAdded());
    }

    @Test
    public void anEmptyCartShowsTheEmptyCartViewWhoseButtonContinuesShopping() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store);
        CartFragment2 cart = openCart();
        AppHost.waitFor(() -> cart.getEmptyCartBinding() != null);
        assertEquals("Your cart is empty", cart.getEmptyCartBinding().getTitleText().getText().toString());
        assertEquals("Continue shopping", cart.getEmptyCartBinding().actionButton.getText().toString());

        // The empty view's button also closes the sheet.
        cart.getEmptyCartBinding().actionButton.performClick();
        AppHost.waitFor(() -> cart.isRemoving() || !cart.isAdded());
    }

    @Test
    public void anExpiredSessionLogsTheCustomerOutAndAGuestSeesAnEmptyCart() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "104", "1");
        // With the session gone, the stored token no longer authenticates, and the store treats
        // the session as expired.
        store.sessions.clear();
        CartFragment2 cart = sheet();
        dialogSaying("Your session has expired. Log in again.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !LocaleUtils.isLoggedIn(cart.requireContext()));

        CartFragment2 guestCart = sheet();
        AppHost.waitFor(() -> guestCart.mContentViewBinding.mCartDetails != null);
        assertEquals("0 items", guestCart.mContentViewBinding.getItemCountText().getText().toString());
        // A guest with an empty cart gets neither the wish list button nor the checkout card.
        assertEquals(android.view.View.GONE, guestCart.mContentViewBinding.getWishListButton().getVisibility());
        assertEquals(android.view.View.GONE, guestCart.mContentViewBinding.checkoutCard.getVisibility());
    }

    @Test
    public void aQuantityTypedInTheMoreDialogMustBeAtLeastOne() throws Exception {
        store = AppHost.startStore();
        cartOfAsha(store, "104", "1");
        CartFragment2 cart = openCart();
        row(cart, 0).getQuantityLayout().performClick();
        QuantityPickerBinding picker = DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        AppHost.waitFor(() -> picker.getQuantityContainer().hasOnClickListeners());
        picker.getQuantityContainer().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputLayout qty = dialog.findViewById(R.id.qty_til);
        qty.getEditText().setText("0");
        dialog.findViewById(R.id.save_btn).performClick();
        // 0 is rejected with an error on the field, and the dialog stays open.
        assertEquals("Enter a quantity", String.valueOf(qty.getError()));
        assertTrue(dialog.isShowing());

        qty.getEditText().setText("4");
        dialog.findViewById(R.id.save_btn).performClick();
        assertFalse(dialog.isShowing());
        AppHost.waitFor(() -> row(cart, 0).getQuantityText().getText().toString().equals("4"));
        cart.mContentViewBinding.getUpdateCartButton().performClick();
        AppHost.waitFor(() -> qtyInCart("104") == 4);
        // 4 × ₹320 = ₹1,280.00.
        AppHost.waitFor(() -> cart.mContentViewBinding.getCartTotalText().getText().toString().equals("₹1,280.00"));
    }
}
