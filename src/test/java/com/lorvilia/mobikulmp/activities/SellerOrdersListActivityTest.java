package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding2.SellerOrderBinding;
import app.databinding2.SellerProfileFormBinding2;
import app.seller.fragments.OrderDatePickerDialog;
import app.seller.fragments.SellerProfileFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's orders, opened from the seller's menu: page by page, and each one opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrdersListActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** The list as the seller's menu opens it (action 110). */
    private static SellerOrdersListActivity open() {
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        return AppHost.launch(SellerOrdersListActivity.class, application.getOrderDetailIntent(application));
    }

    private static int count(SellerOrdersListActivity orders) {
        return orders.mContentViewBinding.orderListData == null ? -1 : orders.mContentViewBinding.orderListData.getOrderList().size();
    }

    private static SellerOrderBinding row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theListShowsTheSellersOrdersPageByPageAndOpensOne() {
        SellerSession.logIn(store, "5");
        ((ObjectNode) store.store.get("store")).put("pageSize", 2);
        SellerOrdersListActivity orders = open();
        AppHost.waitFor(() -> count(orders) >= 2);
        SellerOrderBinding newest = row(orders.mContentViewBinding.ordersList, 0);
        assertEquals("Order #000000104", newest.incrementIdView.getText().toString());
        assertEquals("Processing", newest.statusView.getText().toString());
        assertEquals("Neha Singh", newest.nameView.getText().toString());
        assertEquals("2026-12-05", newest.dateView.getText().toString());

        row(orders.mContentViewBinding.ordersList, 1);
        AppHost.waitFor(() -> count(orders) == 4);
        assertEquals("Order #000000101", row(orders.mContentViewBinding.ordersList, 3).incrementIdView.getText().toString());
        assertEquals(4, orders.mContentViewBinding.orderListData.getTotalCount());

        row(orders.mContentViewBinding.ordersList, 3).rootLayout.performClick();
        Intent next = AppHost.nextIntent(orders);
        assertEquals(SellerOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("000000101", next.getStringExtra("incrementId"));
    }

    @Test
    public void aPageThatFailsToLoadIsAskedForAgain() {
        SellerSession.logIn(store, "5");
        store.unavailable = true;
        SellerOrdersListActivity orders = open();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        store.unavailable = false;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> count(orders) == 4);
        assertEquals(2, orders.pageNumber);
        assertTrue(AppHost.texts(orders).containsAll(List.of("Order #000000104", "Neha Singh")));
    }

    /** Picks a date in the filter's date field (from or to) with the date picker it opens. */
    private static void pick(SellerOrdersListActivity orders, android.widget.TextView field, int year, int month, int day) {
        field.performClick();
        AppHost.waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag(OrderDatePickerDialog.class.getSimpleName()) != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((OrderDatePickerDialog) orders.getSupportFragmentManager()
                .findFragmentByTag(OrderDatePickerDialog.class.getSimpleName())).getDialog();
        picker.updateDate(year, month, day);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilterShowsTheOrdersPlacedBetweenItsDatesInItsStatus() {
        SellerSession.logIn(store, "5");
        SellerOrdersListActivity orders = open();
        AppHost.waitFor(() -> count(orders) == 4);
        shadowOf(orders).clickMenuItem(com.indiahandmade.R.id.filter);
        AppHost.waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag(SellerProfileFragment.class.getSimpleName()) != null);
        SellerProfileFormBinding2 filter = ((SellerProfileFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(SellerProfileFragment.class.getSimpleName())).binding;
        pick(orders, filter.fromDateEt, 2026, 10, 15);
        pick(orders, filter.toDateEt, 2026, 11, 31);
        assertEquals("11/15/26", filter.fromDateEt.getText().toString());
        filter.orderStatusSpinner.setSelection(3);
        filter.applyFilterBtn.performClick();
        AppHost.waitFor(() -> orders.mContentViewBinding.orderListData.getTotalCount() == 1);
        assertEquals("Order #000000102", row(orders.mContentViewBinding.ordersList, 0).incrementIdView.getText().toString());
        assertEquals("Complete", row(orders.mContentViewBinding.ordersList, 0).statusView.getText().toString());
    }
}
