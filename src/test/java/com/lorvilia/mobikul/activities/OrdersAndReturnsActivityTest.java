/*
 * Checks the guest order lookup form, opened the way the app opens it from the home screen,
 * against a stub store. A guest enters an order number and last name and then an e-mail or, after
 * a country change, a zip code. A match starts the order-details screen with the order's increment
 * id, and a mismatch shows the store's message in a dialog. lookup and activity are
 * package-visible so other tests can reach the same form. The @After hook stops the store if a
 * test started one.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.checkout.OpenOrdersRunnable;
import app.databinding.GuestOrderLookupBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersAndReturnsActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /**
     * Starts the store before building the form, because the lookup submits to it.
     */
    private GuestOrderLookupBinding form(String orderId, String lastName) throws Exception {
        store = AppHost.startStore();
        return lookup(orderId, lastName);
    }

    /** Opened as the app opens it, and filled in by a guest. */
    static GuestOrderLookupBinding lookup(String orderId, String lastName) {
        // Runs OpenOrdersRunnable on a real HomeActivity and launches the intent it starts, so the
        // form gets exactly the extras the app passes.
        HomeActivity home = AppHost.launch(HomeActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class));
        new OpenOrdersRunnable(home).run();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        OrdersAndReturnsActivity activity = AppHost.launch(OrdersAndReturnsActivity.class, intent);
        GuestOrderLookupBinding form = (GuestOrderLookupBinding) activity.mContentViewBinding;
        form.orderId.setText(orderId);
        form.lastName.setText(lastName);
        return form;
    }

    static OrdersAndReturnsActivity activity(GuestOrderLookupBinding form) {
        // The activity is reached through the form's view model, which keeps it as mContext.
        return form.viewModel.mContext;
    }

    @Test
    public void aGuestFindsAnOrderByNumberAndEmail() throws Exception {
        GuestOrderLookupBinding form = form("100000002", "Verma");
        form.email.setText("asha@example.com");
        form.mSubmitButton.performClick();
        // A successful lookup starts OrderDetailsActivity with the order's increment id as the
        // only key the test checks.
        Intent intent = AppHost.nextIntent(activity(form));
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100000002", intent.getStringExtra("incrementId"));
        // the guest, who is not logged in, may now open the order
        OrderDetailsActivity details = AppHost.launch(OrderDetailsActivity.class, intent);
        AppHost.waitFor(() -> details.mContentViewBinding.orderDetails != null);
        assertEquals("Processing", details.mContentViewBinding.orderDetails.getStatusLabel());
        // its reorder puts the items in a guest cart of the store, whose quote the app keeps
        OrderDetailsActivityTest.items(OrderDetailsActivityTest.shown(details)).reorderContainer.performClick();
        // Reordering as a guest makes the store create a guest cart; the app stores its quote id 1
        // under quoteId in the customerPreference preferences, and the test polls until it is
        // there.
        AppHost.waitFor(() -> details.getSharedPreferences("customerPreference", 0).getInt("quoteId", 0) == 1);
        // The stub store names that guest cart guest-1, and its first item must be product 201
        // from the order.
        assertEquals("201", store.cart("guest-1").get(0).get("productId").asText());
    }

    @Test
    public void aWrongEmailGetsTheStoresMessage() throws Exception {
        GuestOrderLookupBinding form = form("100000002", "Verma");
        form.email.setText("someone@example.com");
        form.mSubmitButton.performClick();
        OrdersAndReturnsActivity activity = activity(form);
        AppHost.waitFor(() -> activity.getMCustomDialog() != null && activity.getMCustomDialog().isShowing());
        // The dialog's message view, android.R.id.message, shows the store's error text unchanged.
        assertEquals("You entered incorrect data. Please try again.", ((TextView) activity.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        // On a mismatch no activity is started.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // store.guestOrders is expected to stay empty when a lookup is refused.
        assertTrue(store.guestOrders.isEmpty());
    }

    @Test
    public void aGuestFindsAnOrderByZipCode() throws Exception {
        // The last name is given in lower case, so this test also expects the lookup to match it
        // without regard to case.
        GuestOrderLookupBinding form = form("100000001", "verma");
        // Choosing position 1 in the country dropdown swaps the e-mail field for the zip field;
        // the views passed are null because the listener is only given the position.
        form.countryDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(View.GONE, form.emailTil.getVisibility());
        assertEquals(View.VISIBLE, form.zipTil.getVisibility());
        form.zip.setText("302002");
        form.mSubmitButton.performClick();
        assertEquals("100000001", AppHost.nextIntent(activity(form)).getStringExtra("incrementId"));
    }

    @Test
    public void theFormRefusesEmptyFieldsAndAnInvalidEmail() throws Exception {
        // The order number is left empty and the e-mail is incomplete while the last name is
        // filled, so exactly two fields should show errors.
        GuestOrderLookupBinding form = form("", "Verma");
        form.email.setText("asha@");
        form.mSubmitButton.performClick();
        // The error text is the field's label followed by the is_required string resource.
        assertEquals("Order number " + activity(form).getString(com.indiahandmade.R.string.is_required), form.orderIdTil.getError().toString());
        // The e-mail error is the enter_a_valid resource followed by " E-mail".
        assertEquals(activity(form).getString(com.indiahandmade.R.string.enter_a_valid) + " E-mail", form.emailTil.getError().toString());
        assertNull(form.lastNameTil.getError());
        // Validation stops the submit before any request, so the store records no lookup.
        assertTrue(store.guestOrders.isEmpty());
    }
}
