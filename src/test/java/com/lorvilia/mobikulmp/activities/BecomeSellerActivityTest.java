/*
 * Robolectric tests of the become-a-seller form. Each test starts the store server, logs a
 * customer in through AccountInfoActivityTest.loggedIn, launches the form, fills the shop URL
 * field and submits. On success the test checks that the store's customer record holds the URL and
 * the pending flag, and that the local role flag agrees. On refusal it checks the field error for
 * an empty or malformed URL and the dialog for a taken one, and that neither record is marked
 * pending.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import app.seller.util.CustomerPreferences;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.activities.AccountInfoActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class BecomeSellerActivityTest {
    private StoreServer store;

    /**
     * The null check is needed because store is set only inside open(), so a test that fails
     * before open() finishes would otherwise end with a NullPointerException here and hide its
     * real failure.
     */
    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The form as the landing page opens it for a logged-in customer who is no seller. */
    private BecomeSellerActivity open() throws Exception {
        // The server must be running before loggedIn, which registers the customer's session with
        // this very store instance.
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        return AppHost.launch(BecomeSellerActivity.class, new Intent(RuntimeEnvironment.getApplication(), BecomeSellerActivity.class));
    }

    @Test
    public void becomeASellerSendsTheShopUrlAndMarksTheCustomerPending() throws Exception {
        BecomeSellerActivity activity = open();
        activity.mContentViewBinding.nameInput.setText("jaipur-blue");
        activity.mContentViewBinding.submitButton.performClick();
        // The form finishes only after the store has answered, so waiting for isFinishing makes
        // the assertions below read state the request has already changed.
        AppHost.waitFor(activity::isFinishing);

        JsonNode customer = store.customer("asha@example.com");
        assertEquals("jaipur-blue", customer.get("shopUrl").asText());
        assertTrue(customer.get("isPendingSeller").asBoolean());
        // The pending flag is checked in two places, the store's record and the device's role
        // preferences, because the landing page routes by the local copy.
        assertTrue(CustomerPreferences.RoleFlags.Companion.isPendingSeller(activity));
    }

    @Test
    public void anEmptyOrMalformedOrTakenShopUrlIsRefused() throws Exception {
        BecomeSellerActivity activity = open();
        // With the field empty, submitting sets the layout's error and sends nothing.
        activity.mContentViewBinding.submitButton.performClick();
        assertEquals("Shop URL is required.", activity.mContentViewBinding.nameLayout.getError().toString());

        activity.mContentViewBinding.nameInput.setText("my shop");
        activity.mContentViewBinding.submitButton.performClick();
        assertEquals(activity.getString(com.indiahandmade.R.string.invalid_shop_url), activity.mContentViewBinding.nameLayout.getError().toString());

        activity.mContentViewBinding.nameInput.setText("kutch-crafts");
        // The keyboard's done action submits just as the button does, so this step covers that
        // second path.
        activity.mContentViewBinding.nameInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The store's refusal arrives asynchronously as an AlertDialog, so the test waits for one
        // before reading its texts.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The shop URL kutch-crafts is taken."));
        assertFalse(activity.isFinishing());
        // Jackson's path() returns a missing node instead of null when the field is absent, and
        // its asBoolean() is false, so this holds whether the store wrote false or never wrote the
        // field.
        assertFalse(store.customer("asha@example.com").path("isPendingSeller").asBoolean());
        assertFalse(CustomerPreferences.RoleFlags.Companion.isPendingSeller(activity));
    }
}
