/*
 * Drives the seller's shop profile form under Robolectric. Each test runs against its own store
 * server, started before the test and stopped after it, and logs in as customer 5 before launching
 * the form. Tests edit the form through its data binding and click its real buttons or dialog
 * buttons. They then poll the store's JSON until the server shows the change, so assertions check
 * what the store kept rather than what the form displays. The cases are a saved title and
 * description, a deleted banner, an empty title that is rejected, a failed delete that is asked
 * again, and a picked banner that is uploaded.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import app.databinding2.SellerProfileEditBindingImpl;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's shop profile form, opened from the seller's menu. */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileEditActivityTest {
    /**
     * Replaced for every test in startStore; tests read its JSON store, set its unavailable flag
     * and read its uploaded images.
     */
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        // Stopping after each test keeps one test's server state out of the next.
        store.stop();
    }

    /** The profile form as the seller's menu opens it, once the store has answered. */
    private SellerProfileEditBindingImpl openForm() {
        // The session has to exist before launch, because the form loads the logged-in seller's
        // profile while it starts.
        SellerSession.logIn(store, "5");
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        SellerProfileEditActivity form = AppHost.launch(SellerProfileEditActivity.class, application.getCustomerAddressEditIntent(application));
        SellerProfileEditBindingImpl binding = (SellerProfileEditBindingImpl) form.binding;
        // Waits until the profile has arrived and the progress bar is hidden, so callers can read
        // and edit fields at once.
        AppHost.waitFor(() -> binding.profile != null && binding.progressBar.getVisibility() == View.GONE);
        return binding;
    }

    private JsonNode seller() {
        // Looked up on every call, so a polling lambda sees whatever the store holds at that
        // moment.
        return store.store.get("sellerAccounts").get(0);
    }

    private static AlertDialog latestDialog() {
        // The dialog can appear only after a posted task or a store reply, so the helper waits
        // until one is actually showing.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theSellerSavesAChangedShopTitle() {
        SellerProfileEditBindingImpl binding = openForm();
        // The title is pre-filled from the store's data.
        assertEquals("Madhubani Studio", binding.shopTitleInput.getText().toString());
        binding.shopTitleInput.setText("Madhubani Art House");
        // The description is set as HTML through the rich editor, and the store must keep that
        // HTML unchanged in companyDescription.
        binding.shortDescriptionEditor.editor.setHtml("<p>Paintings from Mithila</p>");
        binding.saveProfileButton.performClick();
        // Saving runs asynchronously, so the test polls the store instead of asserting right after
        // the click.
        AppHost.waitFor(() -> seller().get("shopTitle").asText().equals("Madhubani Art House"));
        assertEquals("<p>Paintings from Mithila</p>", seller().get("companyDescription").asText());
        // A new title leaves the shop URL at the value it already had.
        assertEquals("madhubani-studio", seller().get("shopUrl").asText());
    }

    @Test
    public void theSellerDeletesTheBanner() {
        SellerProfileEditBindingImpl binding = openForm();
        assertEquals(View.VISIBLE, binding.bannerImageView.getVisibility());
        binding.deleteBannerButton.performClick();
        // The delete asks for confirmation first, and only the positive button sends it.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> seller().get("banner").asText().isEmpty());
        // The form swaps the banner image for the add button only after the store answers.
        AppHost.waitFor(() -> binding.addBannerButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.bannerImageView.getVisibility());
        // Deleting the banner has to leave the logo path untouched.
        assertEquals("media/seller/5-logo.png", seller().get("logo").asText());
    }

    @Test
    public void aShopWithoutATitleIsNotSaved() {
        SellerProfileEditBindingImpl binding = openForm();
        binding.shopTitleInput.setText("");
        binding.saveProfileButton.performClick();
        // Validation stops the save before any call: a dialog names the missing title, and the
        // store keeps the old title.
        assertTrue(AppHost.textsOf(latestDialog().getWindow().getDecorView()).contains("The shop title is required."));
        assertEquals("Madhubani Studio", seller().get("shopTitle").asText());
    }

    @Test
    public void aDeleteTheStoreDidNotGetIsAskedForAgain() {
        SellerProfileEditBindingImpl binding = openForm();
        binding.deleteLogoButton.performClick();
        // The store is made unavailable after the confirmation opens but before its OK is pressed,
        // so the delete call itself is the one that fails.
        store.unavailable = true;
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The failure shows a dialog that offers Try again.
        AppHost.waitFor(() -> AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Try again"));
        store.unavailable = false;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retrying brings the confirmation back instead of resending at once, so a second positive
        // click is needed.
        AppHost.waitFor(() -> AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Delete this image from your shop?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> seller().get("logo").asText().isEmpty());
        // The add button reappears only once the store has cleared the logo.
        AppHost.waitFor(() -> binding.addLogoButton.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPickedBannerGoesToTheStore() {
        SellerProfileEditBindingImpl binding = openForm();
        Activity form = (Activity) binding.getRoot().getContext();
        // Tapping the banner starts a chooser for a result instead of opening a picker directly.
        binding.bannerImageView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers three bytes behind the picked URI so the app's content resolver can read them
        // for the upload.
        shadowOf(form.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The store records the new banner path, and the bytes it received must match the three
        // registered above.
        AppHost.waitFor(() -> seller().get("banner").asText().equals("media/seller/5-banner-1.png"));
        assertArrayEquals(new byte[]{1, 2, 3}, store.uploadedImages.get("media/seller/5-banner-1.png"));
        // Checked with endsWith, so the profile's banner value may carry a prefix before the
        // stored path.
        AppHost.waitFor(() -> binding.profile.getBannerImage().endsWith("media/seller/5-banner-1.png"));
    }
}
