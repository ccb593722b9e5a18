/*
 * Exercises the seller's product list against the stub store. open logs seller 5 in, launches the
 * list and waits for product data. Each test then checks rows, the delete and edit flows, the
 * load-failure retry or the date filter. Delete and edit go through the activity's custom dialog,
 * whose positive button confirms and, after a failure, retries. Store effects are checked directly
 * in the store JSON through sellersProducts and inCatalogue, and the screen through row bindings,
 * the adapter count and the total count.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.SellerProductItemBinding2;
import app.databinding2.SellerProductsFilterBinding;
import app.seller.fragments.OrderDatePickerDialog;
import app.seller.fragments.SellerProductsFilterDialogFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's products, opened from the seller's menu: the list, deleting a product (and trying again), editing one. */
@RunWith(RobolectricTestRunner.class)
public class SellerProductsListActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** The seller's products, as the seller's menu opens them, once the store has answered. */
    private SellerProductsListActivity open() {
        // Logged in before launch so the list is shown for seller 5's account.
        SellerSession.logIn(store, "5");
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        SellerProductsListActivity products = AppHost.launch(SellerProductsListActivity.class, application.getCatalogProductCartIntent(application));
        // Non-null mProductData means the store's first answer is bound, so callers can read rows
        // at once.
        AppHost.waitFor(() -> products.binding.mProductData != null);
        return products;
    }

    private static SellerProductItemBinding2 row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Off-screen rows have no holder yet, so the scroll is followed by a poll.
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private List<String> sellersProducts() {
        List<String> ids = new ArrayList<>();
        // Reads only the first seller account; its productIds array is the store-side list of the
        // seller's products, compared in order.
        store.store.get("sellerAccounts").get(0).get("productIds").forEach(id -> ids.add(id.asText()));
        return ids;
    }

    private boolean inCatalogue(String id) {
        // Linear scan of the catalogue by id text; false when no product carries the id.
        for (JsonNode product : store.store.get("products")) if (product.get("id").asText().equals(id)) return true;
        return false;
    }

    @Test
    public void theListShowsTheSellersProductsWithWhatTheySold() {
        SellerProductsListActivity products = open();
        // Seller 5 starts with three products.
        assertEquals(3, products.binding.productRecyclerView.getAdapter().getItemCount());
        SellerProductItemBinding2 kettle = row(products.binding.productRecyclerView, 1);
        assertEquals("Longpi Black Kettle", kettle.getNameText().getText().toString());
        assertEquals("MS-KETTLE-106", kettle.getSkuText().getText().toString());
        assertEquals("₹2,150.00", kettle.getPriceText().getText().toString());
        assertEquals("2", kettle.getSoldCountText().getText().toString());
        assertEquals("1", kettle.getQtyPendingText().getText().toString());
        // Sold and pending counts show at once, while the detail section stays hidden until More
        // info is tapped; the tap switches the label to Less info.
        assertEquals(View.GONE, kettle.contentLayout.getVisibility());
        kettle.getMoreInfoText().performClick();
        AppHost.waitFor(() -> kettle.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Less info", kettle.getMoreInfoText().getText().toString());
        // The earned amount is read only after the detail section is visible.
        assertEquals("₹3,870.00", kettle.getEarnedAmountText().getText().toString());
        assertEquals("Sheesham Wood Elephant", row(products.binding.productRecyclerView, 2).getNameText().getText().toString());
    }

    @Test
    public void deleteRemovesTheProductFromTheStoreAndFromTheList() {
        SellerProductsListActivity products = open();
        // Row 0 is product 105, as its absence from the ids and the catalogue below shows.
        row(products.binding.productRecyclerView, 0).getDeleteButton().performClick();
        assertEquals("Are you sure you want to delete this product?", ((android.widget.TextView) products.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        // Delete asks first; only the positive button sends the request.
        products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> products.adapter.getItemCount() == 2);
        // The store keeps the remaining ids in their earlier order, 106 then 401.
        assertEquals(List.of("106", "401"), sellersProducts());
        assertFalse(inCatalogue("105"));
        // Both the adapter and the total count drop from 3 to 2.
        assertEquals(2, products.binding.mProductData.getTotalCount());
        assertFalse(AppHost.texts(products).contains("Blue Pottery Coasters"));
    }

    @Test
    public void aDeleteTheStoreMissedIsTriedAgainForTheSameProduct() {
        SellerProductsListActivity products = open();
        // Set after the list has loaded so that only the delete request fails.
        store.unavailable = true;
        row(products.binding.productRecyclerView, 2).getDeleteButton().performClick();
        products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After a failed delete the same dialog stays up with its positive button relabelled Try
        // again, so the retry reuses the product chosen before.
        AppHost.waitFor(() -> products.getMCustomDialog().isShowing() && products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().equals("Try again"));
        // Nothing was removed in the store while it was unavailable.
        assertEquals(3, sellersProducts().size());
        store.unavailable = false;
        products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> products.adapter.getItemCount() == 2);
        // Row 2 was product 401; the retry removed it from both the seller's ids and the
        // catalogue.
        assertEquals(List.of("105", "106"), sellersProducts());
        assertFalse(inCatalogue("401"));
    }

    @Test
    public void editOpensTheProductFormAndItsSavedProductReloadsTheList() {
        SellerProductsListActivity products = open();
        row(products.binding.productRecyclerView, 1).getEditButton().performClick();
        // Edit also passes through the confirmation dialog before the form is started.
        products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent edit = AppHost.nextIntent(products);
        assertEquals(SellerAddProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("106", edit.getStringExtra("productId"));
        ((com.fasterxml.jackson.databind.node.ObjectNode) store.store.get("products").get(5)).put("name", "Longpi Kettle");
        // An OK result from the form makes the list request its products again, which is how the
        // rename reaches row 1.
        shadowOf(products).receiveResult(edit, Activity.RESULT_OK, null);
        AppHost.waitFor(() -> "Longpi Kettle".equals(products.binding.mProductData.getProductList().get(1).getName()));
    }

    @Test
    public void aListTheStoreCannotSendOffersToTryAgain() {
        store.unavailable = true;
        SellerSession.logIn(store, "5");
        // Launched with a null intent, so loading needs no extras from the menu.
        SellerProductsListActivity products = AppHost.launch(SellerProductsListActivity.class, null);
        // A failed first load shows the custom dialog; its positive button asks the store again.
        AppHost.waitFor(() -> products.getMCustomDialog() != null && products.getMCustomDialog().isShowing());
        store.unavailable = false;
        products.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> products.binding.mProductData != null);
        // Runs main-looper work posted up to 100 ms ahead so the adapter reflects the new data
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, products.adapter.getItemCount());
    }

    /** Picks a date in the filter's date field (from or to) with the date picker it opens. */
    private static void pick(SellerProductsListActivity products, android.widget.TextView field, int year, int month, int day) {
        field.performClick();
        // Waits for the picker fragment by its class-name tag before reading its dialog.
        AppHost.waitFor(() -> products.getSupportFragmentManager().findFragmentByTag(OrderDatePickerDialog.class.getSimpleName()) != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((OrderDatePickerDialog) products.getSupportFragmentManager()
                .findFragmentByTag(OrderDatePickerDialog.class.getSimpleName())).getDialog();
        // Zero-based month: 9 appears as 10 in the field.
        picker.updateDate(year, month, day);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SellerProductsFilterBinding openFilter(SellerProductsListActivity products) {
        // The filter opens as a SellerProductsFilterDialogFragment tagged with its simple class
        // name.
        shadowOf(products).clickMenuItem(com.indiahandmade.R.id.filter);
        AppHost.waitFor(() -> products.getSupportFragmentManager().findFragmentByTag(SellerProductsFilterDialogFragment.class.getSimpleName()) != null);
        return ((SellerProductsFilterDialogFragment) products.getSupportFragmentManager()
                .findFragmentByTag(SellerProductsFilterDialogFragment.class.getSimpleName())).binding;
    }

    @Test
    public void theFilterShowsTheProductsAddedBetweenItsDates() {
        SellerProductsListActivity products = open();
        SellerProductsFilterBinding filter = openFilter(products);
        pick(products, filter.fromDateText, 2026, 9, 1);
        // Product dates use month/day/four-digit year, unlike the two-digit year in the order
        // filter.
        assertEquals("10/01/2026", filter.fromDateText.getText().toString());
        filter.applyButton.performClick();
        // A from date alone narrows the three products to two.
        AppHost.waitFor(() -> products.binding.mProductData.getTotalCount() == 2);
        assertEquals("Longpi Black Kettle", row(products.binding.productRecyclerView, 0).getNameText().getText().toString());

        SellerProductsFilterBinding again = openFilter(products);
        // A reopened filter shows the dates last applied, so the to date is added to the earlier
        // from date.
        assertEquals("10/01/2026", again.fromDateText.getText().toString());
        pick(products, again.toDateText, 2026, 10, 1);
        assertEquals("11/01/2026", again.toDateText.getText().toString());
        again.applyButton.performClick();
        // Both bounds together leave one product.
        AppHost.waitFor(() -> products.binding.mProductData.getTotalCount() == 1);
        assertEquals(1, products.adapter.getItemCount());

        SellerProductsFilterBinding none = openFilter(products);
        // A from date after every product's date gives an empty result.
        pick(products, none.fromDateText, 2026, 11, 1);
        none.applyButton.performClick();
        AppHost.waitFor(() -> products.binding.mProductData.getTotalCount() == 0);
        // With zero results the total-count text stays visible while the list itself is hidden.
        assertEquals(View.VISIBLE, products.binding.totalCountText.getVisibility());
        assertEquals(View.GONE, products.binding.productRecyclerView.getVisibility());

        SellerProductsFilterBinding cleared = openFilter(products);
        // Reset empties the date fields without reloading; the list changes only after apply, when
        // all three products return.
        cleared.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", cleared.fromDateText.getText().toString());
        cleared.applyButton.performClick();
        AppHost.waitFor(() -> products.binding.mProductData.getTotalCount() == 3);
    }
}
