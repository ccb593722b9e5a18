package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding2.SellerDashboardBinding;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's dashboard, opened from the seller's menu. */
@RunWith(RobolectricTestRunner.class)
public class SellerDashboardActivityTest {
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
    public void theDashboardShowsTheSellersSalesTopSellingProductsAndLatestReviews() {
        SellerSession.logIn(store, "5");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        AppHost.waitFor(() -> binding.dashboard != null && binding.listView.getChildCount() == 5);
        assertEquals("₹9,630.00", binding.mboundView13.getText().toString());
        assertEquals("₹6,500.00", binding.mboundView11.getText().toString());
        assertEquals("₹2,167.00", binding.mboundView12.getText().toString());
        List<String> texts = AppHost.texts(dashboard);
        assertTrue(texts.containsAll(List.of("Longpi Black Kettle", "Blue Pottery Coasters", "Sheesham Wood Elephant", "Good coasters", "Lovely elephant")));
        assertTrue(texts.indexOf("Longpi Black Kettle") < texts.indexOf("Blue Pottery Coasters"));
        assertTrue(texts.indexOf("Good coasters") < texts.indexOf("Lovely elephant"));
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void aCustomerWhoIsNoSellerIsToldSo() {
        SellerSession.logIn(store, "1");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.textsOf(dialog.getWindow().getDecorView()).contains("Only a seller has a dashboard."));
    }

    @Test
    public void aStoreThatCannotBeReachedOffersToTryAgain() {
        SellerSession.logIn(store, "5");
        store.unavailable = true;
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        AppHost.waitFor(() -> dashboard.getMCustomDialog() != null && dashboard.getMCustomDialog().isShowing());
        store.unavailable = false;
        dashboard.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        AppHost.waitFor(() -> binding.dashboard != null);
        assertEquals("₹9,630.00", binding.mboundView13.getText().toString());
    }

    @Test
    public void viewAllOfTheLatestOrdersListsTheSellersRecentOrdersOverTheDashboard() {
        SellerSession.logIn(store, "5");
        SellerDashboardActivity dashboard = AppHost.launch(SellerDashboardActivity.class, null);
        SellerDashboardBinding binding = (SellerDashboardBinding) dashboard.binding;
        AppHost.waitFor(() -> binding.dashboard != null);
        binding.mboundView9.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View orders = dashboard.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.main_container).requireView();
        androidx.recyclerview.widget.RecyclerView list = ((app.databinding2.ToggleListBinding) androidx.databinding.DataBindingUtil.getBinding(orders)).itemList;
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(AppHost.textsOf(list.findViewHolderForAdapterPosition(0).itemView).containsAll(List.of("Order #000000104", "Neha Singh", "Processing")));

        dashboard.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, dashboard.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.main_container));
    }
}
