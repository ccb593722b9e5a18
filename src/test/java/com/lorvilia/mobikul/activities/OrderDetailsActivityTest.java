/*
 * Robolectric tests for OrderDetailsActivity, opened the way the order list opens it.
 * MyOrdersActivityTest.launch and row supply the list, and a row's details button yields an intent
 * that the test launches by hand. shown waits for the DeliveryBoysScreen fragment that holds the
 * order's content. items pulls that fragment's OrderDetailsBinding5 and waits until the item and
 * totals lists are fully laid out. The tests cover the shown order, reorder from the details
 * screen and from the list, a reload from the cache, an item's tracking steps and a review sent
 * from an item row.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.DeliveryBoysScreen;
import app.checkout.payment.ProductImageDialog;
import app.checkout.payment.OrderTrackingFragment;
import app.databinding.OrderDetailsBinding5;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.OrderItemBinding2;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // The null check keeps the hook from throwing when a test fails before startStore has
        // returned.
        if (store != null) store.stop();
    }

    /** Opens the order as the order list opens it, from the row's "View order". */
    private OrderDetailsActivity open(int row) throws Exception {
        MyOrdersActivity orders = MyOrdersActivityTest.launch();
        // Row indexes are adapter positions, newest order first. Row 0 is #100000003 and row 1 is
        // #100000002.
        MyOrdersActivityTest.row(orders, row).detailsButton.performClick();
        Intent intent = AppHost.nextIntent(orders);
        // Checking the target class first makes a wrong navigation fail here instead of as a cast
        // error in launch.
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return shown(AppHost.launch(OrderDetailsActivity.class, intent));
    }

    static OrderDetailsActivity shown(OrderDetailsActivity details) {
        // The order's content is shown inside a DeliveryBoysScreen fragment tagged with its simple
        // class name. Until it is added, items has nothing to read.
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryBoysScreen.class.getSimpleName()) != null);
        return details;
    }

    static OrderDetailsBinding5 items(OrderDetailsActivity details) {
        DeliveryBoysScreen screen = (DeliveryBoysScreen) details.getSupportFragmentManager().findFragmentByTag(DeliveryBoysScreen.class.getSimpleName());
        // Here it is progress() that hands back the fragment's binding, and the cast relies on
        // that binding being an OrderDetailsBinding5.
        OrderDetailsBinding5 binding = (OrderDetailsBinding5) screen.progress();
        // The wait compares the laid-out item rows with the item count in the bound order data,
        // and it also expects three totals rows. For example, order 100000001 has two items, so
        // the wait ends at two item rows and three totals rows.
        AppHost.waitFor(() -> binding.itemsList.getChildCount() == binding.orderDetails.getOrderData().getItems().size() && binding.totalsList.getChildCount() == 3);
        return binding;
    }

    private static OrderItemBinding2 item(RecyclerView list, int position) {
        return (OrderItemBinding2) DataBindingUtil.getBinding(list.getChildAt(position));
    }

    @Test
    public void orderDetailsShowItsItemsTotalsAndWhichListsItHas() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity details = open(1);
        // open(1) picks the second row, so the increment id is that of the middle order, without
        // the '#' shown in the list.
        assertEquals("100000002", details.mIncrementId);
        // the oldest order, once the second page is in
        MyOrdersActivity orders = MyOrdersActivityTest.launch();
        AppHost.waitFor(() -> orders.getMOrderList().size() == 2);
        orders.contentViewBinding.recyclerView.scrollBy(0, 2000);
        AppHost.waitFor(() -> orders.getMOrderList().size() == 3);
        orders.contentViewBinding.recyclerView.scrollBy(0, 2000);
        MyOrdersActivityTest.row(orders, 2).detailsButton.performClick();
        details = shown(AppHost.launch(OrderDetailsActivity.class, AppHost.nextIntent(orders)));

        OrderDetailsBinding5 binding = items(details);
        assertEquals("Order #100000001", binding.orderNumberView.getText().toString());
        assertEquals("Complete", binding.statusView.getText().toString());
        assertEquals("2 items ordered", binding.itemsCountView.getText().toString());
        assertEquals("Jaipur Blue Pottery Vase", item(binding.itemsList, 0).getNameText().getText().toString());
        assertEquals("Terracotta Tea Set", item(binding.itemsList, 1).getNameText().getText().toString());
        assertEquals("₹1,580.00", item(binding.itemsList, 1).getSubtotalText().getText().toString());
        // The totals rows are read through the activity's texts, so labels and amounts are matched
        // without relying on their row positions.
        assertTrue(AppHost.texts(details).containsAll(java.util.Arrays.asList("Subtotal", "₹3,030.00", "Grand Total", "₹3,150.00")));
        assertTrue(binding.shippingAddressView.getText().toString().contains("12 Hawa Mahal Road"));

        OrderDetailsBindingImpl activity = (OrderDetailsBindingImpl) details.mContentViewBinding;
        // For this order, the invoices and shipments sections are shown and the refunds section is
        // hidden.
        assertEquals(View.VISIBLE, activity.invoicesLabel.getVisibility());
        assertEquals(View.VISIBLE, activity.shipmentsLabel.getVisibility());
        assertEquals(View.GONE, activity.refundsLabel.getVisibility());
    }

    @Test
    public void reorderPutsTheOrdersItemsInTheCart() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity details = open(0);
        OrderDetailsBinding5 binding = items(details);
        binding.reorderContainer.performClick();
        AppHost.waitFor(() -> details.getMCustomDialog() != null && details.getMCustomDialog().isShowing());
        // Reordering #100000003 puts its single item, product 301, into the cart. A dialog then
        // offers a way to the cart.
        assertEquals("The items of order #100000003 are in your cart.", ((android.widget.TextView) details.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Go to cart", details.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        JsonNode cart = store.cart("1");
        assertEquals(1, cart.size());
        assertEquals("301", cart.get(0).get("productId").asText());
        // The cart count kept in customerPreference is expected to match the one item that was
        // reordered.
        assertEquals(1, details.getSharedPreferences("customerPreference", 0).getInt("cartCount", 0));
    }

    @Test
    public void reorderFromTheOrderList() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        MyOrdersActivity orders = MyOrdersActivityTest.launch();
        // Reorder is also available on the list row itself. Row 1's order puts product 201 into
        // the cart without opening the details screen.
        MyOrdersActivityTest.row(orders, 1).reorderButton.performClick();
        // The test waits for both the cart update and the dialog, since the dialog may appear
        // after the store has changed.
        AppHost.waitFor(() -> store.cart("1").size() == 1 && orders.getMCustomDialog() != null);
        assertEquals("201", store.cart("1").get(0).get("productId").asText());
    }

    @Test
    public void anUnchangedOrderIsShownFromTheCache() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity first = open(0);
        items(first);
        // the store answers 304 to the eTag the first answer left in the cache
        OrderDetailsActivity again = shown(AppHost.launch(OrderDetailsActivity.class, new Intent(first.getIntent())));
        assertEquals("Order #100000003", items(again).orderNumberView.getText().toString());
    }

    @Test
    public void anItemsTrackingShowsItsSteps() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity details = open(0);
        item(items(details).itemsList, 0).getTrackButton().performClick();
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(OrderTrackingFragment.class.getSimpleName()) != null);
        OrderTrackingFragment tracking = (OrderTrackingFragment) details.getSupportFragmentManager().findFragmentByTag(OrderTrackingFragment.class.getSimpleName());
        AppHost.waitFor(() -> tracking.mContentViewBinding.recyclerView.getChildCount() == 2);
        // Each step row shows its label in the view with id status. The first step is expected to
        // read "Ordered".
        android.widget.TextView step = tracking.mContentViewBinding.recyclerView.getChildAt(0).findViewById(com.indiahandmade.R.id.status);
        assertEquals("Ordered", step.getText().toString());
    }

    @Test
    public void anItemsReviewWithItsRatingsReachesTheStore() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity details = open(0);
        OrderItemBinding2 row = item(items(details).itemsList, 0);
        row.getReviewButton().performClick();
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(ProductImageDialog.class.getSimpleName()) != null);
        ProductImageDialog sheet = (ProductImageDialog) details.getSupportFragmentManager().findFragmentByTag(ProductImageDialog.class.getSimpleName());
        AppHost.waitFor(() -> sheet.mContentViewBinding.ratingDataRv.getChildCount() == 2);
        // rate from ProductDetailsActivityTest sets a star count for one rating row by index. The
        // two calls fill both rows the sheet loaded.
        ProductDetailsActivityTest.rate(sheet, 0, 5);
        ProductDetailsActivityTest.rate(sheet, 1, 3);
        sheet.mContentViewBinding.getNicknameEditText().setText("Asha");
        sheet.mContentViewBinding.getSummaryEditText().setText("As pictured");
        sheet.mContentViewBinding.commentEt.setText("Lovely work.");
        sheet.mContentViewBinding.getSubmitButton().performClick();
        // The expected toast is built from the row's own item name, so the check follows whichever
        // product is listed first.
        AppHost.waitFor(() -> ("Thank you for your review of " + row.orderItem.getName() + ".").equals(ShadowToast.getTextOfLatestToast()));
        JsonNode reviews = store.store.get("reviews");
        // New reviews are appended to the store's reviews array, so the last element is the one
        // just submitted.
        JsonNode review = reviews.get(reviews.size() - 1);
        assertEquals(row.orderItem.getProductId(), review.get("productId").asText());
        assertEquals("As pictured", review.get("title").asText());
    }
}
