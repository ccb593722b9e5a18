/*
 * Robolectric tests for the notification list that HomeActivity shows in a
 * NotificationBottomSheetFragment, and for OtherNotificationActivity. The first test opens the
 * sheet from the options menu, checks its three rows, and clicks each one, reading the intent it
 * produces. The rows lead to ProductDetailsActivity, CatalogActivity with category extras, and
 * OtherNotificationActivity, which loads its HTML into a WebView. The second test launches
 * OtherNotificationActivity directly for notification "1" and expects the store's refusal dialog.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.NotificationBottomSheetFragment;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the notification sheet from the home screen's menu. */
    private NotificationBottomSheetFragment openSheet(HomeActivity home) {
        // A RoboMenuItem carries only the id, which is all onOptionsItemSelected needs here, so no
        // menu has to be inflated.
        home.onOptionsItemSelected(new RoboMenuItem(com.indiahandmade.R.id.notifications));
        // The sheet is added under the simple name of its class, and the add happens
        // asynchronously, so the test waits on the tag before it fetches the fragment.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(NotificationBottomSheetFragment.class.getSimpleName()) != null);
        return (NotificationBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag(NotificationBottomSheetFragment.class.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        return ((NotificationItemBinding) DataBindingUtil.getBinding(list.getChildAt(position))).getContainer();
    }

    @Test
    public void theNotificationsAreListedAndOpenTheirTargets() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        NotificationBottomSheetFragment sheet = openSheet(home);
        RecyclerView list = sheet.mContentViewBinding.notificationListRv;
        AppHost.waitFor(() -> list.getChildCount() == 3);
        assertTrue(AppHost.textsOf(list).containsAll(List.of("Terracotta week", "Diwali hours")));
        // textsOf returns the row's texts in view order, so the title comes before the body.
        assertEquals(List.of("Back in stock", "The Jaipur Blue Pottery Vase is back."), AppHost.textsOf(row(list, 0)));

        row(list, 0).performClick();
        // Each click only records its intent. nextIntent takes the newest one, so each intent is
        // checked before the next row is clicked.
        Intent product = AppHost.nextIntent(home);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("productId"));
        assertEquals("Jaipur Blue Pottery Vase", product.getStringExtra("productName"));

        row(list, 1).performClick();
        Intent category = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("category", category.getStringExtra("catalogType"));
        assertEquals("32", category.getStringExtra("catalogId"));
        assertEquals("Terracotta", category.getStringExtra("catalogTitle"));

        row(list, 2).performClick();
        Intent other = AppHost.nextIntent(home);
        assertEquals(OtherNotificationActivity.class.getName(), other.getComponent().getClassName());
        OtherNotificationActivity page = AppHost.launch(OtherNotificationActivity.class, other);
        AppHost.waitFor(() -> AppHost.texts(page).contains("Diwali hours"));
        // The assertion reads the raw data given to loadDataWithBaseURL, so it compares the HTML
        // markup itself, not the rendered text.
        assertEquals("<p>Orders placed during Diwali ship on the 3rd.</p>", shadowOf(page.mContentViewBinding.webView).getLastLoadDataWithBaseURL().data);

        ((NotificationsBinding) sheet.mContentViewBinding).mboundView2.performClick();
        // mboundView2 closes the sheet. The wait ends when no fragment is left under the sheet's
        // tag.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(NotificationBottomSheetFragment.class.getSimpleName()) == null);
    }

    @Test
    public void aNotificationWithoutItsOwnPageIsRefused() throws Exception {
        store = AppHost.startStore();
        OtherNotificationActivity page = AppHost.launch(OtherNotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherNotificationActivity.class).putExtra("notificationId", "1"));
        AppHost.waitFor(() -> page.getMCustomDialog() != null && page.getMCustomDialog().isShowing());
        assertEquals("There is no such notification.", ((android.widget.TextView) page.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        // The negative button finishes the activity instead of retrying.
        page.getMCustomDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(page::isFinishing);
    }
}
