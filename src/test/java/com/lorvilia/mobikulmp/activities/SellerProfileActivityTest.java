/*
 * Checks the public seller profile and the screens it leads to, using a stub store that open
 * starts on first use and reuses within a test. Tests open a seller by id and title and wait for
 * the profile data. They then read or tap the generated binding's bound views, the policy page in
 * the view pager, the report sheet or the contact form. Results are checked as started intents,
 * loaded web content, dialogs and toasts, and as reports and seller messages the store records.
 * Tests needing a logged-in customer start the store before open so the login and the profile
 * share one store.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.databinding2.ContactFormBinding2;
import app.databinding2.ContactUsFormBinding;
import app.databinding2.PolicyBinding;
import app.databinding2.SellerProfileBindingImpl;
import app.seller.fragments.ReportSellerSheet;
import app.seller.fragments.SellerProfilePageFragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.activities.AccountInfoActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SellerProfileActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The profile as a seller's card in the seller list opens it. */
    private SellerProfileActivity open(int sellerId, String title) throws Exception {
        // Started only when absent, so a test that started it to log in keeps the same store.
        if (store == null) store = AppHost.startStore();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class).putExtra("sellerId", sellerId).putExtra("sellerTitle", title);
        SellerProfileActivity activity = AppHost.launch(SellerProfileActivity.class, intent);
        // Bound profile data means the store has answered for this seller.
        AppHost.waitFor(() -> activity.mContentViewBinding.mProfileData != null);
        return activity;
    }

    private static SellerProfileBindingImpl binding(SellerProfileActivity activity) {
        // Cast to the generated implementation to reach the bound-view getters the tests read.
        return (SellerProfileBindingImpl) activity.mContentViewBinding;
    }

    @Test
    public void aSellersProfileShowsTheSellerAndOpensItsInstagramPage() throws Exception {
        SellerProfileActivity activity = open(7, "Kutch Crafts");
        SellerProfileBindingImpl binding = binding(activity);
        // The title shown is the one passed as sellerTitle in the intent.
        assertEquals("Kutch Crafts", binding.getMboundView5().getText().toString());
        assertEquals("Bhuj, Gujarat", binding.getMboundView6().getText().toString());
        assertEquals("4.0", binding.getMboundView7().getText().toString());
        List<String> counts = AppHost.textsOf(binding.getMboundView18());
        // counts is the failure message, so a mismatch prints every text in the block.
        assertTrue(counts.toString(), counts.contains("3 products"));
        // This seller has one social link and not the other, so one view is shown and the next is
        // gone.
        assertEquals(View.VISIBLE, binding.getMboundView11().getVisibility());
        assertEquals(View.GONE, binding.getMboundView12().getVisibility());

        binding.getMboundView11().performClick();
        // The tap starts an ACTION_VIEW intent whose data is the profile address.
        Intent instagram = AppHost.nextIntent(activity);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/kutch.crafts", instagram.getDataString());
    }

    @Test
    public void twitterOpensInItsAppWhereTheAppIsInstalledElseInTheBrowser() throws Exception {
        SellerProfileActivity activity = open(7, "Kutch Crafts");
        binding(activity).getMboundView10().performClick();
        Intent browser = AppHost.nextIntent(activity);
        // With no installed app matching, the intent has no package, so any browser may open the
        // web address.
        assertNull(browser.getPackage());
        assertEquals("https://twitter.com/kutchcrafts", browser.getDataString());

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.ProfileActivity");
        // Registers an activity in that package with an ACTION_VIEW and DEFAULT filter, so the
        // next tap finds the app installed and targets it with the app's own scheme.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(twitter);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(twitter, filter);
        binding(activity).getMboundView10().performClick();
        Intent app = AppHost.nextIntent(activity);
        assertEquals("com.twitter.android", app.getPackage());
        assertEquals("twitter://user?user_id=kutchcrafts", app.getDataString());
    }

    @Test
    public void aReportReachesTheStoreWithItsReason() throws Exception {
        store = AppHost.startStore();
        // Reporting needs a customer login, so the store is started here before open, and the
        // report view then shows.
        AccountInfoActivityTest.loggedIn(store);
        SellerProfileActivity activity = open(7, "Kutch Crafts");
        assertEquals(View.VISIBLE, binding(activity).getMboundView8().getVisibility());
        binding(activity).getMboundView8().performClick();
        // The sheet is found by the tag ReportSellerSheet; its content binding exists only once
        // its view is created, hence the second wait.
        AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ReportSellerSheet") != null);
        ReportSellerSheet sheet = (ReportSellerSheet) activity.getSupportFragmentManager().findFragmentByTag("ReportSellerSheet");
        AppHost.waitFor(() -> sheet.getView() != null);

        sheet.contentBinding.submitButton.performClick();
        // Submitting with no reason chosen only shows a toast and sends nothing.
        assertEquals(activity.getString(com.indiahandmade.R.string.choose_a_reason), ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.reports.size());

        ((RadioButton) sheet.contentBinding.reasonGroup.getChildAt(1)).setChecked(true);
        // Choosing the second option sends type 1 with its reason text, the seller id and the
        // logged-in customer's id 1.
        sheet.contentBinding.submitButton.performClick();
        AppHost.waitFor(() -> store.reports.size() == 1);
        JsonNode report = store.reports.get(0);
        assertEquals("7", report.get("id").asText());
        assertEquals("1", report.get("type").asText());
        assertEquals("The seller does not ship orders", report.get("reason").asText());
        assertEquals("1", report.get("customerId").asText());
    }

    @Test
    public void theStorePolicyShowsTheSellersPolicy() throws Exception {
        SellerProfileActivity activity = open(7, "Kutch Crafts");
        // Page 2 of the pager holds the policy links.
        activity.mContentViewBinding.viewPager.setCurrentItem(2);
        // The page fragment is created after the pager moves, so its binding is polled for.
        AppHost.waitFor(() -> policies(activity) != null);
        policies(activity).getShippingPolicyView().performClick();
        Intent intent = AppHost.nextIntent(activity);
        assertEquals(StorePolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Launched by hand because Robolectric records started activities without starting them.
        StorePolicyActivity policy = AppHost.launch(StorePolicyActivity.class, intent);
        assertEquals("Shipping policy", intent.getStringExtra("store_policy_title"));
        // The shipping policy text from the store is loaded into the web view as data.
        assertEquals("Orders leave Bhuj within three working days by courier.", shadowOf(((app.databinding2.DescriptionWebBinding) policy.mContentViewBinding).webView).getLastLoadDataWithBaseURL().data);

        policies(activity).getPrivacyPolicyView().performClick();
        StorePolicyActivity none = AppHost.launch(StorePolicyActivity.class, AppHost.nextIntent(activity));
        // A seller with no privacy policy gets the policy_not_found string instead.
        assertEquals(none.getString(com.indiahandmade.R.string.policy_not_found), shadowOf(((app.databinding2.DescriptionWebBinding) none.mContentViewBinding).webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aMessageToTheSellerReachesTheStore() throws Exception {
        SellerProfileActivity activity = open(8, "Banaras Weaves");
        activity.mContentViewBinding.viewPager.setCurrentItem(2);
        AppHost.waitFor(() -> policies(activity) != null);
        policies(activity).getContactSellerView().performClick();
        Intent intent = AppHost.nextIntent(activity);
        // The contact intent carries the seller id as an int extra; 0 would mean it was absent.
        assertEquals(8, intent.getIntExtra("sellerId", 0));
        ContactSellerActivity contact = AppHost.launch(ContactSellerActivity.class, intent);
        ContactFormBinding2 form = contact.binding;
        // Field roles follow what the store records below: firstNameInput gives name,
        // lastNameInput email, emailInput subject and phoneInput query.
        form.firstNameInput.setText("Asha Verma");
        form.lastNameInput.setText("asha@example.com");
        form.emailInput.setText("A stole in indigo");
        ((ContactUsFormBinding) form).submitButton.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // With the query left empty the form shows an error dialog and sends nothing.
        assertTrue(AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Name, e-mail, subject and query are required."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, store.sellerMessages.size());

        // Filling the field recorded as the query completes the form.
        form.phoneInput.setText("Do you make stoles in indigo?");
        ((ContactUsFormBinding) form).submitButton.performClick();
        AppHost.waitFor(() -> store.sellerMessages.size() == 1);
        // The success dialog names the seller; confirming it finishes the contact screen.
        AppHost.waitFor(() -> AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your message is sent to Banaras Weaves."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(contact::isFinishing);
        JsonNode message = store.sellerMessages.get(0);
        assertEquals("8", message.get("sellerId").asText());
        assertEquals("Asha Verma", message.get("name").asText());
        assertEquals("asha@example.com", message.get("email").asText());
        assertEquals("A stole in indigo", message.get("subject").asText());
        assertEquals("Do you make stoles in indigo?", message.get("query").asText());
    }

    @Test
    public void anUnknownSellerIsRefusedWithTheStoresMessageAndClosing() throws Exception {
        store = AppHost.startStore();
        // Seller id 99 is not in the stub store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class).putExtra("sellerId", 99).putExtra("sellerTitle", "Gone");
        SellerProfileActivity activity = AppHost.launch(SellerProfileActivity.class, intent);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(AppHost.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("There is no such seller."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(activity::isFinishing);
    }

    private static PolicyBinding policies(SellerProfileActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The pager can keep several page fragments alive, so the page argument picks the
            // policy page, and a missing view means it is not created yet; null makes callers
            // wait.
            if (fragment instanceof SellerProfilePageFragment && fragment.requireArguments().getInt("page") == 2 && fragment.getView() != null) {
                return (PolicyBinding) androidx.databinding.DataBindingUtil.getBinding(fragment.getView());
            }
        }
        return null;
    }
}
