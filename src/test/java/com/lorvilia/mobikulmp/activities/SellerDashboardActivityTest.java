/*
 * Robolectric tests for the seller dashboard screen, run against a stub store server that is
 * started before each test and stopped after it. Each test logs in an account by id through
 * SellerSession and launches the activity with AppHost. It then polls with AppHost.waitFor until
 * the data binding holds the loaded dashboard, and checks the texts, visibilities or dialogs that
 * result. Some tests first edit the store's JSON tree, or set its unavailable flag, to steer which
 * data or failure the screen receives.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.indiahandmade.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding2.SellerDashboardBinding;
import app.databinding2.SellerOrderBinding;
import app.databinding2.ToggleListBinding;
import app.seller.fragments.SellerOrdersFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's dashboard, opened from the seller's menu. */
@RunWith(RobolectricTestRunner.class)
public class SellerDashboardActivityTest {
    /**
     * Set in startStore before each test and stopped in stopStore after it, so every test talks to
     * its own running stub.
     */
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    @Test
    public void theDashboardShowsTheSellersSalesTopSellingProductsAndCategoriesLatestOrdersAndReviews() {
        SellerSession.logIn(store, "5");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        // The 5 and 3 are the child counts listView and topList reach with the seeded data;
        // waiting for them keeps the text checks below from reading a half-filled screen.
        AppHost.waitFor(() -> binding.dashboard != null && binding.listView.getChildCount() == 5 && binding.topList.getChildCount() == 3);
        assertEquals("₹9,630.00", binding.mboundView13.getText().toString());
        assertEquals("₹6,500.00", binding.mboundView11.getText().toString());
        assertEquals("₹2,167.00", binding.mboundView12.getText().toString());
        // The texts come back in screen order, so comparing two indexOf results checks which item
        // is shown first.
        List<String> texts = AppHost.texts(dashboard);
        assertTrue(texts.containsAll(List.of("Longpi Black Kettle", "Blue Pottery Coasters", "Sheesham Wood Elephant", "Good coasters", "Lovely elephant")));
        assertTrue(texts.indexOf("Longpi Black Kettle") < texts.indexOf("Blue Pottery Coasters"));
        assertTrue(texts.indexOf("Good coasters") < texts.indexOf("Lovely elephant"));
        // The sublist runs from the categories header through "Latest orders" inclusive (hence the
        // +1), so it pins each category row to exactly its name, a "Sold" label and its count,
        // with nothing between them.
        assertEquals(List.of("Top selling categories", "Pottery", "Sold", "5", "Woodwork", "Sold", "2", "Latest orders"),
                texts.subList(texts.indexOf("Top selling categories"), texts.indexOf("Latest orders") + 1));
        // Orders appear newest first, and only three are listed, so 101 is left out while "View
        // all" still leads to it.
        assertTrue(texts.indexOf("Order #000000104") < texts.indexOf("Order #000000103") && texts.indexOf("Order #000000103") < texts.indexOf("Order #000000102"));
        assertTrue(!texts.contains("Order #000000101") && texts.contains("View all"));
        assertEquals("Latest orders", binding.appCompatTextView11.getText().toString());
        // Clicking the "Latest orders" header hides its order rows, while the category rows stay
        // on screen.
        binding.appCompatTextView11.performClick();
        assertTrue(!AppHost.texts(dashboard).contains("Order #000000104") && AppHost.texts(dashboard).contains("Pottery"));
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    /**
     * Waiting until no bindings are pending makes sure the header visibilities read by the caller
     * are final, not the values from before the data arrived.
     */
    private SellerDashboardBinding shown() {
        SellerDashboardBinding binding = (SellerDashboardBinding) AppHost.launch(SellerDashboardActivity.class, null).binding;
        AppHost.waitFor(() -> binding.dashboard != null && !binding.hasPendingBindings());
        return binding;
    }

    @Test
    public void eachHeaderShowsByItsOwnList() {
        SellerSession.logIn(store, "5");
        // The first seller account in the store's Jackson tree is edited in place; its reviews
        // node is kept so it can be put back for the second launch.
        ObjectNode seller = (ObjectNode) store.store.get("sellerAccounts").get(0);
        JsonNode reviews = seller.get("reviews");
        // putArray swaps the reviews for an empty array, so this seller has sold products but no
        // reviews.
        seller.putArray("reviews");
        SellerDashboardBinding binding = shown();
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(binding.textView.getVisibility(), binding.textView8.getVisibility()));
        // a seller with reviews and no sold products sees the reverse
        seller.set("reviews", reviews);
        // With reviews restored and orders emptied, only the reviews side has content.
        seller.putArray("orders");
        binding = shown();
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(binding.textView.getVisibility(), binding.textView8.getVisibility()));
    }

    @Test
    public void viewAllRecentOrdersListsTheSellersOrdersNewestFirst() {
        SellerSession.logIn(store, "5");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        AppHost.waitFor(() -> binding.dashboard != null);
        // Clicking this view puts a SellerOrdersFragment into main_container; the wait polls until
        // the fragment manager reports it.
        binding.mboundView9.performClick();
        AppHost.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SellerOrdersFragment);
        RecyclerView list = ((ToggleListBinding) DataBindingUtil.getBinding(dashboard.getSupportFragmentManager().findFragmentById(R.id.main_container).getView())).itemList;
        // The seeded seller has four orders in all, against the three shown on the dashboard.
        assertEquals(4, list.getAdapter().getItemCount());
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // The loop index is copied into an effectively final local so the waitFor lambda can
            // capture it.
            int position = i;
            // A RecyclerView only has holders for positions near the viewport, so each position is
            // scrolled to and its holder waited for before the id is read.
            list.scrollToPosition(position);
            AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            ids.append(((SellerOrderBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView)).incrementIdView.getText()).append(' ');
        }
        // The trailing space comes from the append(' ') after every id.
        assertEquals("Order #000000104 Order #000000103 Order #000000102 Order #000000101 ", ids.toString());
    }

    @Test
    public void aCustomerWhoIsNoSellerIsToldSo() {
        // Account "1" is a customer with no seller account, so the dashboard answers with a dialog
        // rather than data.
        SellerSession.logIn(store, "1");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.textsOf(dialog.getWindow().getDecorView()).contains("Only a seller has a dashboard."));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !dialog.isShowing());
        // Confirming the dialog closes it without finishing the activity.
        assertTrue(!dashboard.isFinishing());
    }

    @Test
    public void aStoreThatCannotBeReachedOffersToTryAgain() {
        SellerSession.logIn(store, "5");
        // The flag is set before launch so the first request fails, and cleared before the retry
        // so the retry succeeds.
        store.unavailable = true;
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        AppHost.waitFor(() -> dashboard.getMCustomDialog() != null && dashboard.getMCustomDialog().isShowing());
        store.unavailable = false;
        // The dialog's positive button repeats the request, which now fills the binding.
        dashboard.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        AppHost.waitFor(() -> binding.dashboard != null);
        assertEquals("₹9,630.00", binding.mboundView13.getText().toString());
    }
}
