/*
 * Robolectric tests that run MyOrdersActivity against the StoreServer stub. Each test starts the
 * store, logs a customer in through AccountInfoActivityTest.loggedIn, launches the activity, and
 * then waits on its order list, its rows or its error dialog. OrderDetailsActivityTest reuses the
 * static launch and row helpers, so changing their signatures affects both classes. The @After
 * hook stops whatever store the field still holds.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderListItemBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // The null check lets a test that has already stopped the store clear the field, so the
        // store is not stopped a second time.
        if (store != null) store.stop();
    }

    static MyOrdersActivity launch() {
        return AppHost.launch(MyOrdersActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class));
    }

    static OrderListItemBinding row(MyOrdersActivity orders, int position) {
        RecyclerView list = orders.contentViewBinding.recyclerView;
        // Rows are bound only after the page response arrives, so the helper polls until a holder
        // exists at that adapter position. Without the wait, findViewHolderForAdapterPosition
        // would return null and the next line would throw.
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (OrderListItemBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void myOrdersListsTheCustomersOrdersAndLoadsTheNextPage() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        MyOrdersActivity orders = launch();
        // the store sends two orders a page; scrolling to the end of the first asks for the second
        AppHost.waitFor(() -> orders.getMOrderList().size() == 2);
        OrderListItemBinding newest = row(orders, 0);
        assertEquals("#100000003", newest.orderIdView.getText().toString());
        assertEquals("Closed", newest.statusView.getText().toString());
        assertEquals("₹1,320.00", newest.totalView.getText().toString());
        // Scrolling past the last row of the first page is what sets off the request for the next
        // page. The large offset only makes sure the end is reached.
        orders.contentViewBinding.recyclerView.scrollBy(0, 2000);
        AppHost.waitFor(() -> orders.getMOrderList().size() == 3);
        // Scroll again so the newly appended third row is laid out before row(orders, 2) looks for
        // its holder.
        orders.contentViewBinding.recyclerView.scrollBy(0, 2000);
        assertEquals("#100000001", row(orders, 2).orderIdView.getText().toString());
        assertEquals("₹3,150.00", row(orders, 2).totalView.getText().toString());
        assertEquals(3, orders.pageNumber);
    }

    @Test
    public void aFailedFirstPageIsAskedForAgainOrClosesTheList() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // The store is stopped after login, so the first page request fails and the retry dialog
        // appears.
        store.stop();
        MyOrdersActivity orders = launch();
        AppHost.waitFor(() -> orders.getMCustomDialog() != null && orders.getMCustomDialog().isShowing());
        // A fresh store is started and the login repeated before the positive button is pressed,
        // so the retried request can succeed.
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        orders.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> orders.getMOrderList().size() == 2);
        assertEquals("#100000003", row(orders, 0).orderIdView.getText().toString());

        store.stop();
        // A second launch with the store stopped fails in the same way, but this time the negative
        // button is expected to finish the activity.
        MyOrdersActivity closed = launch();
        AppHost.waitFor(() -> closed.getMCustomDialog() != null && closed.getMCustomDialog().isShowing());
        closed.getMCustomDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(closed::isFinishing);
        // The store was already stopped above, so clearing the field makes the @After hook skip
        // it.
        store = null;
    }

    @Test
    public void anExpiredSessionShowsTheStoresMessage() throws Exception {
        store = AppHost.startStore();
        // No login is made here, so the request carries no customer session and the dialog shows
        // the store's own message.
        MyOrdersActivity orders = launch();
        AppHost.waitFor(() -> orders.getMCustomDialog() != null && orders.getMCustomDialog().isShowing());
        assertEquals("Your session has expired. Log in again.", ((android.widget.TextView) orders.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(orders.getMOrderList().isEmpty());
        // The dialog leaves the list empty and does not close the activity by itself.
        assertFalse(orders.isFinishing());
    }
}
