package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding2.AddTrackShipmentBinding;
import app.databinding2.DeliveryBoyItemBinding2;
import app.databinding2.OrderDetailsBindingImpl;
import app.databinding2.SellerInvoiceBinding;
import app.databinding2.SellerOrderDetailsBinding;
import app.databinding2.ShipmentDetailsBinding;
import app.deliveryboy.fragment.PaginationScrollListener;
import app.deliveryboy.fragment.SelectDeliveryBoyFragment;
import app.seller.fragments.InvoiceFragment;
import app.seller.fragments.ItemsFragment;
import app.seller.fragments.ShipmentFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** A seller's order as the order list opens it: its items and totals, and the seller's cancel, invoice and shipment. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderDetailsActivityTest {
    /**
     * Each test gets a fresh stub store, so orders, mails and the unavailable flag never carry
     * over from another test.
     */
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
        // Every test reads seller "5"'s orders, and storedOrder only searches the first seller
        // account, so that account is taken to be seller "5".
        SellerSession.logIn(store, "5");
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** The order's screen as a row of the seller's order list opens it. */
    static SellerOrderDetailsActivity open(String incrementId) {
        // The order goes in under the "incrementId" extra, the same key a row of the order list
        // puts on its intent.
        return AppHost.launch(SellerOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerOrderDetailsActivity.class).putExtra("incrementId", incrementId));
    }

    /** The items fragment in front once the order (again) shows the given state. */
    static SellerOrderDetailsBinding items(SellerOrderDetailsActivity order, String state) {
        // Waits until the fragment is attached, has a view and shows the given state; getState()
        // must not be null by then.
        AppHost.waitFor(() -> {
            ItemsFragment items = (ItemsFragment) order.getSupportFragmentManager().findFragmentByTag(ItemsFragment.class.getSimpleName());
            return items != null && items.getView() != null && items.mContentViewBinding.mOrderDetails.getState().equals(state);
        });
        // Looked up again after the wait, not kept from an earlier call, so a reloaded screen is
        // read through its current fragment.
        return (SellerOrderDetailsBinding) ((ItemsFragment) order.getSupportFragmentManager().findFragmentByTag(ItemsFragment.class.getSimpleName())).mContentViewBinding;
    }

    /**
     * Returns null when no order has that increment id; callers dereference the result, so they
     * only ask for orders the store holds.
     */
    private JsonNode storedOrder(String incrementId) {
        for (JsonNode order : store.store.get("sellerAccounts").get(0).get("orders")) {
            if (order.get("incrementId").asText().equals(incrementId)) return order;
        }
        return null;
    }

    /**
     * Confirms whichever dialog showed last, so call it right after the click that raises the
     * confirmation.
     */
    private static void confirm() {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theOrderShowsItsItemsTotalsAndBuyer() {
        SellerOrderDetailsActivity order = open("000000101");
        SellerOrderDetailsBinding items = items(order, "complete");
        List<String> texts = AppHost.texts(order);
        assertTrue(texts.toString(), texts.containsAll(List.of("Complete", "Asha Verma", "asha@example.com", "Subtotal", "Grand Total")));
        assertEquals(2, items.itemsList.getAdapter().getItemCount());
        // A complete order offers neither cancel nor invoice.
        assertEquals(View.GONE, items.getCancelOrderButton().getVisibility());
        assertEquals(View.GONE, items.getCreateInvoiceButton().getVisibility());
    }

    @Test
    public void anOrderTheStoreDoesNotHaveIsExplainedAndOkClosesTheScreen() {
        // No order with this increment id is in the store.
        SellerOrderDetailsActivity order = open("000000999");
        AppHost.waitFor(() -> order.getMCustomDialog() != null && order.getMCustomDialog().isShowing());
        assertTrue(AppHost.textsOf(order.getMCustomDialog().getWindow().getDecorView()).contains("There is no such order."));
        order.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the explanation finishes the activity rather than leaving an empty screen.
        AppHost.waitFor(order::isFinishing);
    }

    @Test
    public void cancelingAPendingOrderCancelsItInTheStoreAndTheScreenShowsIt() {
        SellerOrderDetailsActivity order = open("000000103");
        SellerOrderDetailsBinding items = items(order, "pending");
        assertEquals(View.VISIBLE, items.getCancelOrderButton().getVisibility());
        items.getCancelOrderButton().performClick();
        confirm();
        // Waiting for "canceled" proves the screen reloaded; the binding from before the cancel is
        // not reused.
        SellerOrderDetailsBinding reloaded = items(order, "canceled");
        assertEquals("canceled", storedOrder("000000103").get("status").asText());
        assertEquals("The order was canceled.", ShadowToast.getTextOfLatestToast());
        assertEquals("Canceled", reloaded.getStatusText().getText().toString());
        assertEquals(View.GONE, reloaded.getCancelOrderButton().getVisibility());
    }

    @Test
    public void invoicingAnOrderGivesItItsInvoiceInTheStoreAndTheScreenShowsIt() {
        SellerOrderDetailsActivity order = open("000000104");
        SellerOrderDetailsBinding items = items(order, "processing");
        assertEquals(View.VISIBLE, items.getCreateInvoiceButton().getVisibility());
        items.getCreateInvoiceButton().performClick();
        confirm();
        // The state stays "processing" after invoicing, so items() alone cannot tell that a reload
        // happened. The test waits first for the store and then for the invoice id the store
        // gives, "3".
        AppHost.waitFor(() -> storedOrder("000000104").has("invoiceId"));
        AppHost.waitFor(() -> "3".equals(order.binding.mOrderDetails.getInvoiceId()));
        SellerOrderDetailsBinding reloaded = items(order, "processing");
        assertEquals(View.GONE, reloaded.getCreateInvoiceButton().getVisibility());
        assertEquals("The invoice was created.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shippingAnOrderWithCarrierAndTrackingNumberShipsItInTheStore() {
        SellerOrderDetailsActivity order = open("000000104");
        SellerOrderDetailsBinding items = items(order, "processing");
        // Both carrier and tracking number are filled; without a tracking number the form stops
        // before asking the store.
        items.getCarrierInput().setText("India Post");
        items.getTrackingNumberInput().setText("EE987654321IN");
        items.getSubmitTrackingButton().performClick();
        confirm();
        AppHost.waitFor(() -> storedOrder("000000104").has("shipment"));
        assertEquals("India Post", storedOrder("000000104").get("shipment").get("carrier").asText());
        assertEquals("EE987654321IN", storedOrder("000000104").get("shipment").get("trackingNumber").asText());
        // A shipment id of "0" means no shipment yet; any other value means the reload picked up
        // the new one.
        AppHost.waitFor(() -> !"0".equals(order.binding.mOrderDetails.getShipmentId()));
        SellerOrderDetailsBinding reloaded = items(order, "processing");
        assertEquals(View.GONE, reloaded.getSubmitTrackingButton().getVisibility());
    }

    @Test
    public void mailingTheOrderIsRecordedByTheStore() {
        SellerOrderDetailsActivity order = open("000000104");
        SellerOrderDetailsBinding items = items(order, "processing");
        items.getSendEmailButton().performClick();
        confirm();
        // sellerMails starts empty in each test, so a size of 1 is this mail alone.
        AppHost.waitFor(() -> store.sellerMails.size() == 1);
        assertEquals("order", store.sellerMails.get(0).get("type").asText());
        assertEquals("000000104", store.sellerMails.get(0).get("incrementId").asText());
        assertEquals("neha@example.com", store.sellerMails.get(0).get("to").asText());
        // The toast can come after the store has recorded the mail, so it is waited for instead of
        // read at once.
        AppHost.waitFor(() -> "The order was sent to neha@example.com.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void choosingADeliveryBoyFromThePagedListAssignsHimTheOrder() {
        SellerOrderDetailsActivity order = open("000000103");
        SellerOrderDetailsBinding items = items(order, "pending");
        // Until a delivery boy is chosen, the field shows the choose_delivery_boy text.
        assertEquals(order.getString(com.indiahandmade.R.string.choose_delivery_boy), items.getDeliveryBoyNameText().getText().toString());
        items.getDeliveryBoySelectLayout().performClick();
        AppHost.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag(SelectDeliveryBoyFragment.class.getSimpleName()) != null);
        SelectDeliveryBoyFragment sheet = (SelectDeliveryBoyFragment) order.getSupportFragmentManager().findFragmentByTag(SelectDeliveryBoyFragment.class.getSimpleName());
        AppHost.waitFor(() -> sheet.mContentViewBinding.getDeliveryBoyData() != null);
        RecyclerView list = sheet.mContentViewBinding.deliveryBoyRv;
        // The first page of the sheet holds four delivery boys.
        assertEquals(4, list.getAdapter().getItemCount());
        list.scrollToPosition(3);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        // The list is scrolled to its last row, then the sheet's pagination listener is given an
        // idle scroll state directly so that it asks for the next page.
        new PaginationScrollListener(sheet).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // The second page adds one, for five in all.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        DeliveryBoyItemBinding2 anil = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(4).itemView);
        assertEquals("Anil Sharma", anil.nameView.getText().toString());
        anil.rootLayout.performClick();
        // path() yields an empty text while deliveryBoyId is missing, so the wait keeps polling
        // instead of throwing.
        AppHost.waitFor(() -> "5".equals(storedOrder("000000103").path("deliveryBoyId").asText()));
        AppHost.waitFor(() -> "Anil Sharma".equals(items.getDeliveryBoyNameText().getText().toString()));
        assertEquals("The order is assigned to Anil Sharma.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tryAgainAfterAFailedDeliveryBoyListLoadsItsFirstPage() {
        SellerOrderDetailsActivity order = open("000000103");
        SellerOrderDetailsBinding items = items(order, "pending");
        // The store fails only the delivery boy request; the order is already loaded.
        store.unavailable = true;
        items.getDeliveryBoySelectLayout().performClick();
        AppHost.waitFor(() -> order.getMCustomDialog() != null && order.getMCustomDialog().isShowing());
        // The store is made available again before the retry is clicked, or the retry would fail
        // too.
        store.unavailable = false;
        order.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SelectDeliveryBoyFragment sheet = (SelectDeliveryBoyFragment) order.getSupportFragmentManager().findFragmentByTag(SelectDeliveryBoyFragment.class.getSimpleName());
        AppHost.waitFor(() -> sheet.mContentViewBinding.getDeliveryBoyData() != null);
        // The retry starts from the first page, with four rows, not from a later page.
        assertEquals(4, sheet.mContentViewBinding.deliveryBoyRv.getAdapter().getItemCount());
    }

    @Test
    public void theInvoiceOpensFromTheBackdropAndMailingItIsRecordedByTheStore() {
        SellerOrderDetailsActivity order = open("000000101");
        items(order, "complete");
        // The backdrop entries are clicked only once the screen has set its menu item click
        // listener, so the click has a handler to reach.
        AppHost.waitFor(() -> order.getMenuItemClickListener() != null);
        ((OrderDetailsBindingImpl) order.binding).mboundView3.performClick();
        AppHost.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag(InvoiceFragment.class.getSimpleName()) != null);
        InvoiceFragment invoice = (InvoiceFragment) order.getSupportFragmentManager().findFragmentByTag(InvoiceFragment.class.getSimpleName());
        AppHost.waitFor(() -> invoice.binding.mInvoice != null);
        SellerInvoiceBinding sheet = (SellerInvoiceBinding) invoice.binding;
        // Order 000000101 holds invoice 1.
        assertEquals(order.getString(com.indiahandmade.R.string.invoice_x, "1"), sheet.mboundView4.getText().toString());
        assertEquals("Name: Asha Verma", sheet.mboundView12.getText().toString());
        assertEquals(2, sheet.itemsRv.getAdapter().getItemCount());

        // mboundView7 on the invoice sheet is the mail button, which asks for confirmation.
        sheet.mboundView7.performClick();
        confirm();
        AppHost.waitFor(() -> store.sellerMails.size() == 1);
        assertEquals("invoice", store.sellerMails.get(0).get("type").asText());
        assertEquals("1", store.sellerMails.get(0).get("id").asText());
        assertEquals("asha@example.com", store.sellerMails.get(0).get("to").asText());
    }

    /** The shipment's sheet as the backdrop's shipment entry opens it, once it shows the store's shipment. */
    private static ShipmentFragment shipment(SellerOrderDetailsActivity order) {
        // mboundView4 is the backdrop entry for the shipment; see the wait above invoice's click.
        AppHost.waitFor(() -> order.getMenuItemClickListener() != null);
        ((OrderDetailsBindingImpl) order.binding).mboundView4.performClick();
        AppHost.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag(ShipmentFragment.class.getSimpleName()) != null);
        ShipmentFragment shipment = (ShipmentFragment) order.getSupportFragmentManager().findFragmentByTag(ShipmentFragment.class.getSimpleName());
        // shipmentDetails is set only once the store's shipment has arrived.
        AppHost.waitFor(() -> shipment.binding.shipmentDetails != null);
        return shipment;
    }

    @Test
    public void theShipmentSheetShowsTheStoresTrackingNumberAndATrackingNumberAddedReachesTheStore() {
        SellerOrderDetailsActivity order = open("000000102");
        items(order, "complete");
        ShipmentFragment shipment = shipment(order);
        AppHost.waitFor(() -> AppHost.textsOf(shipment.getView()).containsAll(List.of("Blue Dart", "BD4455667788")));
        assertEquals(order.getString(com.indiahandmade.R.string.shipment_x, "2"), ((ShipmentDetailsBinding) shipment.binding).shipmentTitleText.getText().toString());
        assertEquals(1, shipment.binding.itemsList.getAdapter().getItemCount());

        // The track list holds the existing tracking number at child 0 and the row for adding one
        // at child 1.
        RecyclerView tracks = shipment.getView().findViewById(com.indiahandmade.R.id.track_shipment_rv);
        AddTrackShipmentBinding add = DataBindingUtil.getBinding(tracks.getChildAt(1));
        ((android.widget.TextView) add.getRoot().findViewById(com.indiahandmade.R.id.carrier_sp)).setText("India Post");
        add.trackNumberEt.setText("EE999888777IN");
        add.actionButton.performClick();
        // Added tracking numbers go into the shipment's "tracks", which the store does not have
        // before this.
        AppHost.waitFor(() -> storedOrder("000000102").get("shipment").has("tracks"));
        // Three rows: the existing number, the added one and the row for adding.
        AppHost.waitFor(() -> ((RecyclerView) shipment.getView().findViewById(com.indiahandmade.R.id.track_shipment_rv)).getAdapter().getItemCount() == 3);
        JsonNode added = storedOrder("000000102").get("shipment").get("tracks").get(0);
        assertEquals("India Post", added.get("carrier").asText());
        assertEquals("EE999888777IN", added.get("number").asText());
    }

    @Test
    public void aTrackingNumberTheStoreRefusesIsExplainedAndNotKept() {
        SellerOrderDetailsActivity order = open("000000102");
        items(order, "complete");
        ShipmentFragment shipment = shipment(order);
        RecyclerView tracks = shipment.getView().findViewById(com.indiahandmade.R.id.track_shipment_rv);
        // Waits for both rows to be laid out before child 1 is taken as the row for adding.
        AppHost.waitFor(() -> tracks.getChildCount() == 2);
        AddTrackShipmentBinding add = DataBindingUtil.getBinding(tracks.getChildAt(1));
        ((android.widget.TextView) add.getRoot().findViewById(com.indiahandmade.R.id.carrier_sp)).setText("India Post");
        // The tracking number is left empty, so the store refuses it.
        add.actionButton.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The carrier and the tracking number are required."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A refused tracking number never creates the shipment's "tracks".
        assertFalse(storedOrder("000000102").get("shipment").has("tracks"));
    }

    @Test
    public void aShipmentThatFailsToLoadIsAskedForAgain() {
        SellerOrderDetailsActivity order = open("000000102");
        items(order, "complete");
        // The store fails only the shipment request; the order has already loaded.
        store.unavailable = true;
        AppHost.waitFor(() -> order.getMenuItemClickListener() != null);
        ((OrderDetailsBindingImpl) order.binding).mboundView4.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        store.unavailable = false;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShipmentFragment shipment = (ShipmentFragment) order.getSupportFragmentManager().findFragmentByTag(ShipmentFragment.class.getSimpleName());
        AppHost.waitFor(() -> shipment.binding.shipmentDetails != null);
        assertEquals("Order #000000102", ((ShipmentDetailsBinding) shipment.binding).orderHeadingText.getText().toString());
    }

    @Test
    public void mailingTheShipmentIsRecordedByTheStore() {
        SellerOrderDetailsActivity order = open("000000101");
        items(order, "complete");
        ShipmentFragment shipment = shipment(order);
        ((ShipmentDetailsBinding) shipment.binding).sendEmailButton.performClick();
        confirm();
        AppHost.waitFor(() -> store.sellerMails.size() == 1);
        assertEquals("shipment", store.sellerMails.get(0).get("type").asText());
        assertEquals("asha@example.com", store.sellerMails.get(0).get("to").asText());
        AppHost.waitFor(() -> "The shipment was sent to asha@example.com.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOrderIsNotShippedWithoutATrackingNumber() {
        SellerOrderDetailsActivity order = open("000000104");
        SellerOrderDetailsBinding items = items(order, "processing");
        // The button is clicked with an empty tracking number.
        items.getSubmitTrackingButton().performClick();
        // The error joins the two strings with one space.
        assertEquals(order.getString(com.indiahandmade.R.string.tracking_number) + " " + order.getString(com.indiahandmade.R.string.is_required),
                items.trackingNumberTil.getError().toString());
        assertFalse(storedOrder("000000104").has("shipment"));
    }

    @Test
    public void anOrderThatFailsToLoadIsAskedForAgain() {
        // The store is made unavailable before the screen opens, so the first order load fails.
        store.unavailable = true;
        SellerOrderDetailsActivity order = open("000000102");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        store.unavailable = false;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        items(order, "complete");
        assertTrue(AppHost.texts(order).contains("Kiran Patel"));
    }
}
