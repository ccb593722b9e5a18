package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding2.SellerReviewBinding;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's reviews, opened from the seller's menu, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SellerReviewActivityTest {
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
        SellerReviewActivity reviews = AppHost.launch(SellerReviewActivity.class, null);
        SellerReviewBinding binding = (SellerReviewBinding) reviews.mContentViewBinding;
        AppHost.waitFor(() -> binding.reviewData != null);
        assertEquals("6 results found", binding.reviewCountText.getText().toString());
        assertEquals(4, binding.reviewData.getReviewList().size());
        assertTrue(AppHost.texts(reviews).containsAll(List.of("Good coasters", "Neha Singh", "One was chipped.")));

        RecyclerView list = binding.reviewRecycler;
        list.scrollToPosition(3);
        list.scrollBy(0, 1);
        AppHost.waitFor(() -> binding.reviewData.getReviewList().size() == 6);
        assertEquals("Arun Das", binding.reviewData.getReviewList().get(5).getName());
        list.scrollToPosition(5);
        AppHost.waitFor(() -> AppHost.texts(reviews).contains("First order"));
    }
}
