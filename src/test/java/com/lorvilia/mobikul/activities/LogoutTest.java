/*
 * Checks logging out from the home screen against the stub store. A logged-in customer with one
 * offline cart line runs LogoutRunnable and confirms its dialog. Afterwards HomeActivity should
 * restart on a cleared task, a toast should show, the login and token should be gone, the offline
 * cart should be empty and the store session should end. The AccountFragment is built around a
 * plain headless fragment added under the tag "drawer".
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.checkout.AccountFragment;
import app.checkout.LogoutRunnable;
import app.util.LocaleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The drawer's log-out entry posts LogoutRunnable with the drawer's account handler; its dialog confirms. */
    @Test
    public void logoutClearsTheSessionAndReturnsHome() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        // One offline cart line is added so that emptying the table can be observed.
        ContentValues item = new ContentValues();
        item.put("productId", "101");
        item.put("qty", "1");
        BaseActivity.mDataBaseHandler.getWritableDatabase().insert("offlineCart", null, item);
        Fragment drawer = new Fragment();
        // commitNow attaches the fragment synchronously, before the runnable uses it.
        home.getSupportFragmentManager().beginTransaction().add(drawer, "drawer").commitNow();

        // run() is called directly rather than posted, and the dialog it shows is then confirmed.
        new LogoutRunnable(home, new AccountFragment(drawer)).run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = AppHost.nextIntent(home);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The FLAG_ACTIVITY_CLEAR_TASK bit must be set on the restart intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("You are logged out.", ShadowToast.getTextOfLatestToast());
        assertFalse(LocaleUtils.isLoggedIn(home));
        // The stored token is reset to an empty string.
        assertEquals("", LocaleUtils.getCustomerToken(home));
        try (android.database.Cursor cursor = BaseActivity.mDataBaseHandler.getOfflineCartData()) {
            assertEquals(0, cursor.getCount());
        }
        // This is polled because the store-side removal of the session can land after the local
        // state has been cleared.
        AppHost.waitFor(() -> !store.sessions.containsKey("asha-session"));
    }
}
