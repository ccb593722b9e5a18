/*
 * Robolectric tests that open MyReviewListActivity for a logged-in customer on the StoreServer
 * stub and read the bound review rows. They follow clicks into ReviewDetailsActivity and
 * ProductDetailsActivity by checking the intents that AppHost.nextIntent captures, then launch
 * those intents by hand. The retry test makes the store fail by setting its unavailable flag
 * instead of stopping it. Every test assigns the store field before the @After hook calls stop on
 * it.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReviewDetailsBinding;
import app.databinding.ReviewItemBinding2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MyReviewListActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the list as the account menu opens it (NavigateRunnable 105). */
    private MyReviewListActivity open() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        return AppHost.launch(MyReviewListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyReviewListActivity.class));
    }

    private static ReviewItemBinding2 row(RecyclerView list, int position) {
        // getChildAt takes the index of a laid-out child view, not an adapter position. The two
        // match here only because the tests first wait until both rows are laid out.
        return (ReviewItemBinding2) DataBindingUtil.getBinding(list.getChildAt(position));
    }

    @Test
    public void theCustomersReviewsAreListedAndOneOpens() throws Exception {
        MyReviewListActivity reviews = open();
        RecyclerView list = reviews.getContentViewBinding().recyclerView;
        // The reviews arrive asynchronously, so the test waits for exactly two laid-out rows
        // before it reads any of them.
        AppHost.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Banarasi Silk Stole", row(list, 0).getProductNameText().getText().toString());
        assertEquals("3.5 stars", row(list, 0).getRatingText().getText().toString());
        assertEquals("Jaipur Blue Pottery Vase", row(list, 1).getProductNameText().getText().toString());

        // The click only records the intent. The test reads it with nextIntent and launches
        // ReviewDetailsActivity itself, carrying the reviewId extra "1".
        row(list, 1).getReviewContainer().performClick();
        Intent intent = AppHost.nextIntent(reviews);
        assertEquals(ReviewDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("reviewId"));
        ReviewDetailsActivity details = AppHost.launch(ReviewDetailsActivity.class, intent);
        // The review's comment text appears only once the details response has been bound. The
        // test uses it as the signal to check the other texts.
        AppHost.waitFor(() -> AppHost.texts(details).contains("Lovely glaze"));
        assertTrue(AppHost.texts(details).containsAll(List.of("Jaipur Blue Pottery Vase", "4.3 stars", "2 reviews",
                "Quality", "5.0 stars", "Price", "4.0 stars", "The blue is deeper than in the photos and it holds water well.", "2026-11-02")));

        ((ReviewDetailsBinding) details.getContentViewBinding()).getProductContainer().performClick();
        // The product container on the details screen passes both the product id and the product
        // name on to ProductDetailsActivity.
        Intent product = AppHost.nextIntent(details);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("productId"));
        assertEquals("Jaipur Blue Pottery Vase", product.getStringExtra("productName"));
    }

    @Test
    public void aReviewsProductOpensItsPage() throws Exception {
        MyReviewListActivity reviews = open();
        RecyclerView list = reviews.getContentViewBinding().recyclerView;
        AppHost.waitFor(() -> list.getChildCount() == 2);
        // Tapping a row's product name goes straight to the product page and skips the review
        // details.
        row(list, 0).getProductNameText().performClick();
        Intent product = AppHost.nextIntent(reviews);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("productId"));
        assertEquals("Banarasi Silk Stole", product.getStringExtra("productName"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // The unavailable flag makes requests fail while the store keeps running. Clearing it lets
        // the same instance answer the retried request.
        store.unavailable = true;
        MyReviewListActivity reviews = AppHost.launch(MyReviewListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyReviewListActivity.class));
        AppHost.waitFor(() -> reviews.getMCustomDialog() != null && reviews.getMCustomDialog().isShowing());
        store.unavailable = false;
        reviews.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> reviews.getContentViewBinding().recyclerView.getChildCount() == 2);
        assertEquals(1, reviews.count);
    }

    @Test
    public void anotherCustomersReviewIsRefused() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        ReviewDetailsActivity details = AppHost.launch(ReviewDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewDetailsActivity.class).putExtra("reviewId", "3"));
        AppHost.waitFor(() -> details.getMCustomDialog() != null && details.getMCustomDialog().isShowing());
        assertEquals("There is no such review.", ((android.widget.TextView) details.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
