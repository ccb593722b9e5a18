/*
 * Covers the wish-list share form against the stub store: a valid submission, validation errors,
 * and retrying a failed send. open starts the store, logs in, and seeds a wish list for customer
 * "1" before launching. The form's address field, message field and send control are reached
 * through the generated binding's bound views. Each test then reads the share requests the store
 * recorded.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import app.databinding.WishListShareBindingImpl;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class WishListSharingActivityTest {
    /**
     * Set by open, which every test calls before anything else, so teardown can stop it without a
     * null check.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** The share form, opened as the wish list's share action opens it, for a customer with a vase in the wish list. */
    private WishListSharingActivity open() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        Map<String, String> wishList = new LinkedHashMap<>();
        // One wish-list entry, key "41" with value "101", so the list the customer shares is not
        // empty.
        wishList.put("41", "101");
        // The list is filed under customer "1", the id the share request is expected to carry.
        store.wishLists.put("1", wishList);
        return AppHost.launch(WishListSharingActivity.class, new Intent(RuntimeEnvironment.getApplication(), WishListSharingActivity.class));
    }

    @Test
    public void theWishListIsSharedWithTheAddressesGiven() throws Exception {
        WishListSharingActivity activity = open();
        WishListShareBindingImpl form = (WishListShareBindingImpl) activity.mContentViewBinding;
        // Two addresses separated by a comma and a space.
        form.mboundView1.setText("ravi@example.com, meera@example.com");
        form.mboundView2.setText("For Diwali");
        form.mboundView3.performClick();
        // The activity finishes after a successful share, so finishing marks the end of the
        // request.
        AppHost.waitFor(activity::isFinishing);

        assertEquals(1, store.wishListShares.size());
        JsonNode share = store.wishListShares.get(0);
        assertEquals("1", share.get("customerId").asText());
        assertEquals("ravi@example.com", share.get("emails").get(0).asText());
        // The addresses reach the store in the order typed, with the space after the comma
        // removed.
        assertEquals("meera@example.com", share.get("emails").get(1).asText());
        assertEquals("For Diwali", share.get("message").asText());
        assertEquals("Your wish list has been shared.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAddressOrABadOneIsRefused() throws Exception {
        WishListSharingActivity activity = open();
        WishListShareBindingImpl form = (WishListShareBindingImpl) activity.mContentViewBinding;
        // An empty field gives an inline error on the email layout, and no request is sent.
        form.mboundView3.performClick();
        assertEquals("E-mail is required.", form.emailInputLayout.getError().toString());

        // A malformed address passes the empty check but is refused in a dialog whose message
        // names it.
        form.mboundView1.setText("ravi@");
        form.mboundView3.performClick();
        AppHost.waitFor(() -> activity.getMCustomDialog() != null && activity.getMCustomDialog().isShowing());
        assertEquals("Please enter a valid email address: ravi@", ((android.widget.TextView) activity.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        activity.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !activity.getMCustomDialog().isShowing());
        // Dismissing the error dialog leaves the form open, and nothing was sent to the store.
        assertFalse(activity.isFinishing());
        assertEquals(0, store.wishListShares.size());
    }

    @Test
    public void aFailedShareIsTriedAgain() throws Exception {
        WishListSharingActivity activity = open();
        WishListShareBindingImpl form = (WishListShareBindingImpl) activity.mContentViewBinding;
        form.mboundView1.setText("ravi@example.com");
        // The store refuses requests for this send, which brings up the retry dialog.
        store.unavailable = true;
        form.mboundView3.performClick();
        AppHost.waitFor(() -> activity.getMCustomDialog() != null && activity.getMCustomDialog().isShowing());
        store.unavailable = false;
        // The retry is sent after the store is available again, so exactly one share is recorded.
        activity.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(activity::isFinishing);
        assertEquals(1, store.wishListShares.size());
    }
}
