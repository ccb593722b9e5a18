/*
 * Robolectric tests for the seller list screen: listing and searching sellers, opening a seller's
 * profile and catalog, sending a guest to log in, showing a cached answer when the store replies
 * not modified, and retrying after a failed request. Each test starts the stub store itself, so
 * stopStore checks for null. The open helper launches the screen the way the landing page does,
 * and shownSellers waits for rows and returns every text in the list.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.databinding2.SellerListBindingImpl;
import app.databinding2.SellerListItemBinding2;

import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SellerListActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // The field stays null when a test fails before assigning it, and the null check keeps
        // stopStore from throwing then.
        if (store != null) store.stop();
    }

    /** The seller list as the landing page's "see all sellers" opens it. */
    private SellerListActivity open() {
        return AppHost.launch(SellerListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SellerListActivity.class));
    }

    private static List<String> shownSellers(SellerListActivity activity) {
        // Waits only for the first row, then reads the texts of all rows drawn at that moment.
        AppHost.waitFor(() -> activity.mContentViewBinding.recyclerView.getChildCount() > 0);
        return AppHost.textsOf(activity.mContentViewBinding.recyclerView);
    }

    @Test
    public void theSellerListShowsTheStoresSellersAndOpensASellersProfile() throws Exception {
        store = AppHost.startStore();
        SellerListActivity activity = open();
        List<String> texts = shownSellers(activity);
        assertTrue(texts.contains("Kutch Crafts"));
        assertTrue(texts.contains("Banaras Weaves"));
        assertTrue(texts.contains("Bhuj, Gujarat"));

        activity.mContentViewBinding.searchEditText.setText("weave");
        ((SellerListBindingImpl) activity.mContentViewBinding).searchButton.performClick();
        // The adapter count drops to one first and the drawn rows follow later, so both are waited
        // on before taking child 0.
        AppHost.waitFor(() -> activity.mContentViewBinding.recyclerView.getAdapter().getItemCount() == 1);
        AppHost.waitFor(() -> activity.mContentViewBinding.recyclerView.getChildCount() == 1);
        SellerListItemBinding2 card = (SellerListItemBinding2) androidx.databinding.DataBindingUtil.getBinding(activity.mContentViewBinding.recyclerView.getChildAt(0));
        assertEquals("Banaras Weaves", card.shopTitleText.getText().toString());
        // Clicking the card's root view starts the profile with the seller's id and title as
        // extras.
        card.mboundView0.performClick();
        Intent profile = AppHost.nextIntent(activity);
        assertEquals(SellerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(8, profile.getIntExtra("sellerId", 0));
        assertEquals("Banaras Weaves", profile.getStringExtra("sellerTitle"));

        // the card's catalog button lists the seller's products
        card.catalogButton.performClick();
        CatalogActivity catalog = (CatalogActivity) AppHost.follow(activity);
        AppHost.waitFor(() -> AppHost.texts(catalog).contains("Kundan Jhumka Earrings"));
        assertTrue(AppHost.texts(catalog).containsAll(List.of("Banaras Weaves", "Banarasi Silk Stole")));
        // Only this seller's products are listed, so another seller's product is absent.
        assertFalse(AppHost.texts(catalog).contains("Jaipur Blue Pottery Vase"));

        // a guest who wants to sell is asked to log in first
        ((SellerListBindingImpl) activity.mContentViewBinding).bottomButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginAndSignUpActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1001, login.requestCode);
    }

    @Test
    public void withTheStoreAnsweringNotModifiedTheCachedListShows() throws Exception {
        store = AppHost.startStore();
        SellerListActivity first = open();
        shownSellers(first);
        // The hash keys both the stored eTag and the cached response; the first load must have
        // stored a non-empty eTag so the next request can send it.
        String hash = first.getMHashIdentifier();
        String eTag = BaseActivity.mDataBaseHandler.getETag(hash);
        assertFalse(eTag.isEmpty());
        first.finish();
        // the cached answer, marked so that the screen shows it and not a new one; its eTag is the store's, so the store answers 304
        String cached = BaseActivity.mDataBaseHandler.getCachedResponse(hash).blockingFirst();
        BaseActivity.mDataBaseHandler.saveResponse(hash, eTag, cached.replace("Kutch Crafts", "Kutch Crafts (saved)"));

        SellerListActivity second = open();
        // The loading flag turning false marks the request as finished, so the check below sees
        // the final list.
        AppHost.waitFor(() -> Boolean.FALSE.equals(second.mContentViewBinding.loading));
        assertTrue(shownSellers(second).contains("Kutch Crafts (saved)"));
        // A 304 answer must not be treated as an error, so no dialog may be showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStoreThatCannotAnswerOffersToTryAgain() throws Exception {
        store = AppHost.startStore();
        // Set before launch so the first load fails, then cleared so the retry reaches the store.
        store.unavailable = true;
        SellerListActivity activity = open();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        store.unavailable = false;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shownSellers(activity).contains("Kutch Crafts"));
    }
}
