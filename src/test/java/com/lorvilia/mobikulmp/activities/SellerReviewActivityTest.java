/*
 * Drives the seller's review list under Robolectric, with a store server started and stopped
 * around each test and customer 5 logged in. The first test checks the first page, then scrolls
 * past its end so the next page loads and is appended. The other two open the write-review
 * fragment from the list screen and check what reaches the store. In one, a review is sent again
 * after a failed call and kept. In the other, nothing is sent because required texts are missing.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.databinding2.SellerMakeReviewBindingImpl;
import app.databinding2.SellerReviewBinding;
import app.seller.fragments.SellerMakeReviewFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's reviews, opened from the seller's menu, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SellerReviewActivityTest {
    /**
     * Replaced for every test; tests read its sellerAccounts JSON and set its unavailable flag.
     */
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    @Test
    public void theSellersReviewsListAndPageAsTheListIsScrolled() {
        SellerSession.logIn(store, "5");
        // Launched with a null intent; the session set just above decides which seller's reviews
        // load.
        SellerReviewActivity reviews = AppHost.launch(SellerReviewActivity.class, null);
        SellerReviewBinding binding = (SellerReviewBinding) reviews.mContentViewBinding;
        AppHost.waitFor(() -> binding.reviewData != null);
        // The count text gives the total of 6 while only 4 reviews are loaded, so the first page
        // holds 4 of the 6.
        assertEquals("6 results found", binding.reviewCountText.getText().toString());
        assertEquals(4, binding.reviewData.getReviewList().size());
        assertTrue(AppHost.texts(reviews).containsAll(List.of("Good coasters", "Neha Singh", "One was chipped.")));

        RecyclerView list = binding.reviewRecycler;
        // Moving to the last loaded row and then one pixel further fires the list's scroll
        // handling, which asks for the next page.
        list.scrollToPosition(3);
        list.scrollBy(0, 1);
        // 4 + 2 = 6: the second page carries the remaining two reviews, added after the first
        // page's rows.
        AppHost.waitFor(() -> binding.reviewData.getReviewList().size() == 6);
        assertEquals("Arun Das", binding.reviewData.getReviewList().get(5).getName());
        // The added last row must also be rendered, not only held in the data.
        list.scrollToPosition(5);
        AppHost.waitFor(() -> AppHost.texts(reviews).contains("First order"));
    }

    @Test
    public void aReviewWrittenFromTheReviewsScreenIsSentAgainAfterAFailedCallAndKeptByTheStore() {
        SellerSession.logIn(store, "5");
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        SellerReviewActivity reviews = AppHost.launch(SellerReviewActivity.class, application.getCustomerTrackOrderIntent(application));
        SellerReviewBinding binding = (SellerReviewBinding) reviews.mContentViewBinding;
        AppHost.waitFor(() -> binding.reviewData != null);
        // The button shows the review form as a fragment tagged with its class's simple name, and
        // the lookups below use that tag.
        binding.writeReviewButton.performClick();
        AppHost.waitFor(() -> reviews.getSupportFragmentManager().findFragmentByTag(SellerMakeReviewFragment.class.getSimpleName()) != null);
        SellerMakeReviewFragment form = (SellerMakeReviewFragment) reviews.getSupportFragmentManager().findFragmentByTag(SellerMakeReviewFragment.class.getSimpleName());
        // The fragment can be found before its view exists, so its binding is read only once
        // getView is non-null.
        AppHost.waitFor(() -> form.getView() != null);
        SellerMakeReviewBindingImpl review = (SellerMakeReviewBindingImpl) form.contentViewBinding;
        // The three ratings reach the store as price, value and quality, in that order, as the
        // assertion below shows with 4, 3 and 5.
        review.ratingBar.setRating(4);
        review.deliveryRatingBar.setRating(3);
        review.overallRatingBar.setRating(5);
        review.nicknameEdit.setText("Meera");
        review.summaryEdit.setText("Lovely kettle");
        review.commentEdit.setText("Arrived well packed.");
        // The store refuses the first submit, so the activity shows its error dialog.
        store.unavailable = true;
        review.submitButton.performClick();
        AppHost.waitFor(() -> reviews.getMCustomDialog() != null && reviews.getMCustomDialog().isShowing());
        // Restored before the dialog's positive button is pressed, so the resend succeeds.
        store.unavailable = false;
        reviews.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Captured once; the wait below can pass only if the store adds to this same node in
        // place.
        JsonNode kept = store.store.get("sellerAccounts").get(0).get("reviews");
        // The 6 existing reviews plus the resent one make 7, and the new review sits at index 6.
        AppHost.waitFor(() -> kept.size() == 7);
        assertEquals("Meera", kept.get(6).get("name").asText());
        assertEquals("Lovely kettle", kept.get(6).get("summary").asText());
        assertEquals(List.of(4, 3, 5), List.of(kept.get(6).get("price").asInt(), kept.get(6).get("value").asInt(), kept.get(6).get("quality").asInt()));
        // Once the review is kept, the form fragment is removed from the activity.
        AppHost.waitFor(() -> !form.isAdded());
    }

    @Test
    public void aReviewWithoutItsTextsIsNotSent() {
        SellerSession.logIn(store, "5");
        SellerReviewActivity reviews = AppHost.launch(SellerReviewActivity.class, null);
        SellerReviewBinding binding = (SellerReviewBinding) reviews.mContentViewBinding;
        binding.writeReviewButton.performClick();
        AppHost.waitFor(() -> reviews.getSupportFragmentManager().findFragmentByTag(SellerMakeReviewFragment.class.getSimpleName()) != null);
        SellerMakeReviewFragment form = (SellerMakeReviewFragment) reviews.getSupportFragmentManager().findFragmentByTag(SellerMakeReviewFragment.class.getSimpleName());
        AppHost.waitFor(() -> form.getView() != null);
        SellerMakeReviewBindingImpl review = (SellerMakeReviewBindingImpl) form.contentViewBinding;
        review.summaryEdit.setText("Lovely kettle");
        review.submitButton.performClick();
        // The missing comment and nickname show up as errors on their text layouts, and submitting
        // stops there.
        assertEquals("Comment is required.", review.commentLayout.getError().toString());
        assertEquals("Nickname is required.", review.nicknameLayout.getError().toString());
        // The store still holds only its 6 original reviews.
        assertEquals(6, store.store.get("sellerAccounts").get(0).get("reviews").size());
    }
}
