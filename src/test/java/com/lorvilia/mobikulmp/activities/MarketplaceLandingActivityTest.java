/*
 * Tests the marketplace landing page. It waits until the page holds the store's layout data, then
 * lists two seller cards; a card's view-products action opens the catalog with that seller's id.
 * The open-your-shop button routes by the role flags in customerPreference: a logged-out customer
 * gets login for result 1001, a pending seller gets a toast, a seller gets the dashboard, and any
 * other logged-in customer gets the become-seller form. customer() rewrites the flags between
 * clicks on the same activity.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;


import androidx.databinding.DataBindingUtil;

import app.databinding2.MarketplaceLandingPageBindingImpl;
import app.databinding2.SellerItemBinding;
import app.util.LocaleUtils;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MarketplaceLandingActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // The null check is needed because store is set only once open() runs.
        if (store != null) store.stop();
    }

    /** The landing page as the drawer's marketplace entry opens it, once it shows the store's layout. */
    private MarketplaceLandingActivity open() throws Exception {
        store = AppHost.startStore();
        Context context = RuntimeEnvironment.getApplication();
        MarketplaceLandingActivity activity = AppHost.launch(MarketplaceLandingActivity.class, new Intent(context, MarketplaceLandingActivity.class));
        // The page's content comes from the store, so the test waits until its landing data is
        // bound.
        AppHost.waitFor(() -> activity.mContentViewBinding.mLandingPageData != null);
        return activity;
    }

    private static void customer(boolean loggedIn, boolean pendingSeller, boolean seller) {
        // commit() writes synchronously, and the sequence below relies on the same activity
        // reading these flags again on each click.
        LocaleUtils.getSharedPreferencesEditor(RuntimeEnvironment.getApplication(), "customerPreference").putBoolean("loggedIn", loggedIn)
                .putBoolean("isPendingSeller", pendingSeller).putBoolean("isSeller", seller).commit();
    }

    private static void openShop(MarketplaceLandingActivity activity) {
        ((MarketplaceLandingPageBindingImpl) activity.mContentViewBinding).ctaButtonFour.performClick();
    }

    @Test
    public void theLandingPageShowsTheStoresSellersAndRoutesEachCustomer() throws Exception {
        MarketplaceLandingActivity activity = open();
        assertTrue(AppHost.texts(activity).contains("Open your shop"));
        AppHost.waitFor(() -> activity.mContentViewBinding.sectionList.getChildCount() == 2);
        assertTrue(AppHost.textsOf(activity.mContentViewBinding.sectionList).contains("Kutch Crafts"));
        SellerItemBinding card = DataBindingUtil.getBinding(activity.mContentViewBinding.sectionList.getChildAt(0));
        assertEquals("View products", card.getViewProductsView().getText().toString());
        card.getViewProductsView().performClick();
        Intent catalog = AppHost.nextIntent(activity);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        // The seller id travels as an int extra; 0 is the default the lookup falls back to when
        // the extra is absent.
        assertEquals(7, catalog.getIntExtra("sellerId", 0));

        // No flags have been written yet, so this click is made as a logged-out customer.
        openShop(activity);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginAndSignUpActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1001, login.requestCode);
        // The started activities are cleared so that the intents checked below come from the later
        // clicks.
        shadowOf(activity).clearNextStartedActivities();

        customer(true, true, false);
        openShop(activity);
        // A pending seller only gets the pending-status toast.
        assertEquals(activity.getString(R.string.nav_seller_pending_status), ShadowToast.getTextOfLatestToast());

        customer(true, false, true);
        openShop(activity);
        assertEquals(SellerDashboardActivity.class.getName(), AppHost.nextIntent(activity).getComponent().getClassName());

        customer(true, false, false);
        openShop(activity);
        assertEquals(BecomeSellerActivity.class.getName(), AppHost.nextIntent(activity).getComponent().getClassName());
    }
}
