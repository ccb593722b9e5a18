/*
 * Drives the order-details screen through its backdrop menu to the invoice, shipment and refund
 * lists, against a stub store started in each test. Each test logs in, opens an order by its
 * increment id, picks a menu entry, reads the first row of the list it shows and opens that row's
 * detail sheet. The sheet is found as a child fragment of the list fragment. Every fragment is
 * looked up by a tag equal to its class's simple name, and each lookup polls with AppHost.waitFor
 * until the fragment exists and has a view.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.InvoiceDetailsFragment;
import app.checkout.payment.InvoiceDetailFragment;
import app.checkout.payment.InvoiceFragment;
import app.checkout.payment.ShipmentFragment;
import app.checkout.payment.ShipmentTrackingFragment;
import app.checkout.payment.ShippingDetailsFragment;
import app.databinding.CreditMemoItemBinding;
import app.databinding.InvoiceItemBinding3;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.ShipmentItemBinding2;
import app.fragments.OrderCreditMemoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

/** The invoices, shipments (with their tracking) and refunds of an order, from the order details' backdrop menu. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    /**
     * Set by open or directly by a test, so it stays null if a test fails before any store starts.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        // The null check keeps a failure before startStore from being hidden by a
        // NullPointerException in teardown.
        if (store != null) store.stop();
    }

    /**
     * The store has to be running and logged in before the activity launches, because the screen
     * loads the order on start. The wait needs both the bound order and the backdrop menu item,
     * since pick uses the menu item at once.
     */
    private OrderDetailsActivity open(String incrementId) throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("incrementId", incrementId);
        OrderDetailsActivity details = AppHost.launch(OrderDetailsActivity.class, intent);
        // Waits until the order is loaded, so callers can read the label views bound to it.
        AppHost.waitFor(() -> details.mContentViewBinding.orderDetails != null && details.getBackdropMenuItem() != null);
        return details;
    }

    /** Opens the backdrop menu and picks one of its entries; the front layer then shows that entry's fragment. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T pick(OrderDetailsActivity details, android.view.View entry, Class<T> fragment) {
        // Calls the backdrop click listener directly with the menu item rather than tapping the
        // toolbar. The entry views are then visible and clickable.
        details.getBackdropClickListener().onMenuItemClick(details.getBackdropMenuItem());
        entry.performClick();
        // A fragment found before its view exists would make callers' binding reads fail, so the
        // wait also needs getView() to be non-null.
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName()) != null
                && details.getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName()).getView() != null);
        return (T) details.getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
    }

    /**
     * Same wait as pick, but in the parent's child fragment manager, where the list fragments add
     * their detail and tracking sheets.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        AppHost.waitFor(() -> parent.getChildFragmentManager().findFragmentByTag(type.getSimpleName()) != null
                && parent.getChildFragmentManager().findFragmentByTag(type.getSimpleName()).getView() != null);
        return type.cast(parent.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /**
     * Waits until the RecyclerView has laid out more than position children. Position is a child
     * index, not an adapter index, so it only matches for rows that are on screen, such as row 0.
     */
    private static Object row(RecyclerView list, int position) {
        AppHost.waitFor(() -> list.getChildCount() > position);
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    /** Waits until the fragment shows all the texts. */
    private static void assertShows(Fragment fragment, String... expected) {
        // The list is kept outside the lambda so the catch block can report what was last seen
        // when the wait gives up.
        List<String> texts = new java.util.ArrayList<>();
        try {
            AppHost.waitFor(() -> {
                // Cleared on every poll so texts from earlier passes don't pile up or satisfy the
                // check with stale values.
                texts.clear();
                collect(fragment.getView(), texts);
                return texts.containsAll(Arrays.asList(expected));
            });
        } catch (AssertionError e) {
            // Replaces the timeout's AssertionError with one listing the texts that were actually
            // on screen, which is the useful detail when an expected string is missing.
            throw new AssertionError("shows " + texts);
        }
    }

    private static void collect(android.view.View view, List<String> texts) {
        // Any TextView subclass counts, so button and edit-field texts are collected too; the walk
        // is depth-first in child order.
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void theInvoicesListShowsEachInvoiceWithItsItemsAndTotals() throws Exception {
        OrderDetailsActivity details = open("100000001");
        OrderDetailsBindingImpl binding = (OrderDetailsBindingImpl) details.mContentViewBinding;
        InvoiceFragment invoices = pick(details, binding.invoicesLabel, InvoiceFragment.class);
        // Picking the entry also retitles the action bar with that list's name.
        assertEquals("Invoices", details.getSupportActionBar().getTitle().toString());
        InvoiceItemBinding3 invoice = (InvoiceItemBinding3) row(invoices.mContentViewBinding.orderProducts, 0);
        assertEquals("#100000001", invoice.invoiceIdText.getText().toString());
        // Tapping the row's details layout opens the invoice sheet as a child of the invoice list.
        invoice.detailsLayout.performClick();
        InvoiceDetailsFragment sheet = child(invoices, InvoiceDetailsFragment.class);
        assertShows(sheet, "Invoice #100000001", "Jaipur Blue Pottery Vase", "Terracotta Tea Set", "₹1,580.00", "Grand Total", "₹3,150.00");
    }

    @Test
    public void aShipmentShowsItsItemsAndItsTrackingNumbers() throws Exception {
        OrderDetailsActivity details = open("100000001");
        ShipmentFragment shipments = pick(details, ((OrderDetailsBindingImpl) details.mContentViewBinding).shipmentsLabel, ShipmentFragment.class);
        ShipmentItemBinding2 shipment = (ShipmentItemBinding2) row(shipments.getContentViewBinding().recyclerView, 0);
        assertEquals("#100000001", shipment.getIncrementIdText().getText().toString());

        // The shipment row has two buttons. The shipment button opens the tracking sheet, and the
        // invoice button opens the shipment's item details.
        shipment.getShipmentButton().performClick();
        ShipmentTrackingFragment tracking = child(shipments, ShipmentTrackingFragment.class);
        assertShows(tracking, "India Post", "EE123456789IN");
        // The tracking sheet is dismissed first, so the next child lookup finds the details sheet
        // rather than a sheet that is still showing.
        tracking.dismiss();

        shipment.getInvoiceButton().performClick();
        ShippingDetailsFragment sheet = child(shipments, ShippingDetailsFragment.class);
        assertShows(sheet, "Shipment #100000001", "2 items", "Jaipur Blue Pottery Vase", "Terracotta Tea Set");
    }

    @Test
    public void aShipmentWithoutTrackingSaysSo() throws Exception {
        // This test skips open(), because the stub store's data must be changed after it starts
        // and before the activity loads the order.
        store = AppHost.startStore();
        ((com.fasterxml.jackson.databind.node.ArrayNode) store.store.get("orders").get(0).get("shipments").get(0).get("tracking")).removeAll();
        AccountInfoActivityTest.loggedIn(store);
        OrderDetailsActivity details = AppHost.launch(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("incrementId", "100000001"));
        AppHost.waitFor(() -> details.getBackdropMenuItem() != null && details.mContentViewBinding.orderDetails != null);
        ShipmentFragment shipments = pick(details, ((OrderDetailsBindingImpl) details.mContentViewBinding).shipmentsLabel, ShipmentFragment.class);
        ((ShipmentItemBinding2) row(shipments.getContentViewBinding().recyclerView, 0)).getShipmentButton().performClick();
        // With no tracking, the shipment button shows a toast instead of a sheet; the activity's
        // stored toast becoming non-null marks that it has been shown.
        AppHost.waitFor(() -> details.getMToast() != null);
        assertEquals("There is no tracking information for this shipment.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRefundsListShowsEachRefundWithItsItems() throws Exception {
        // Order 100000003 is the order in the stub data whose refunds list has a row; 100000001 is
        // used for invoices and shipments.
        OrderDetailsActivity details = open("100000003");
        OrderCreditMemoFragment refunds = pick(details, ((OrderDetailsBindingImpl) details.mContentViewBinding).refundsLabel, OrderCreditMemoFragment.class);
        CreditMemoItemBinding refund = (CreditMemoItemBinding) row(refunds.mContentViewBinding.recyclerView, 0);
        assertEquals("#100000003", refund.incrementIdText.getText().toString());
        refund.clickable.performClick();
        InvoiceDetailFragment sheet = child(refunds, InvoiceDetailFragment.class);
        assertShows(sheet, "Refund #100000003", "Kundan Jhumka Earrings", "Refunded", "₹1,200.00");
        // refundDetails is a binding field that must be set on the detail fragment, so the refund
        // section of the shared detail layout was filled in.
        assertNotNull(sheet.mContentViewBinding.refundDetails);
    }
}
