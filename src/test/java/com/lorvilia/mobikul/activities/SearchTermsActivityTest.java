/*
 * Checks the screen that lists popular search terms, run against a local stub store under
 * Robolectric. Each test starts the store as it needs, launches the screen either from the home
 * screen's search or directly, and waits for the list to fill because the terms load
 * asynchronously. The tests check that a tapped term opens a search catalog, that rows differ in
 * text size, and that a failed load can be retried from the dialog once the store is up.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchFragmentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTermsActivityTest {
    /**
     * Holds the stub store for the current test; it stays null until a test starts it, and the
     * teardown stops it after each test.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        // The guard lets teardown pass when a test fails before it reaches startStore.
        if (store != null) store.stop();
    }

    /**
     * Opens the terms screen directly with an explicit intent and no extras, skipping the home
     * screen.
     */
    private static SearchTermsActivity launch() {
        return AppHost.launch(SearchTermsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchTermsActivity.class));
    }

    @Test
    public void aSearchTermOpensItsResults() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = SearchViewTest.openSearch();
        ((SearchFragmentBinding) home.mMaterialSearchView.mBinding).getSearchTermsView().performClick();
        SearchTermsActivity terms = (SearchTermsActivity) AppHost.follow(home);
        RecyclerView list = terms.mContentViewBinding.recyclerView;
        // The rows arrive after an asynchronous load, so the test waits for all five before
        // reading them.
        AppHost.waitFor(() -> list.getChildCount() == 5);
        assertEquals(List.of("pottery", "blue pottery vase", "silk stole", "earrings", "brass lamp"), SearchViewTest.rows(list));

        // Index 2 is "silk stole" in the order asserted above, so the intent must carry that term.
        list.getChildAt(2).performClick();
        Intent catalog = AppHost.nextIntent(terms);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("search", catalog.getStringExtra("catalogType"));
        assertEquals("silk stole", catalog.getStringExtra("catalogId"));
        // This queries the stub store directly, confirming that the term the app passes on has a
        // result there, with id "201".
        assertEquals("201", store.searchResults("search", "silk stole").get(0).get("id").asText());
    }

    @Test
    public void theMoreSearchedTermIsShownLarger() throws Exception {
        store = AppHost.startStore();
        SearchTermsActivity terms = launch();
        RecyclerView list = terms.mContentViewBinding.recyclerView;
        AppHost.waitFor(() -> list.getChildCount() == 5);
        // Each row's first child is taken as its text view; row 0 must have a larger text size
        // than row 4.
        float most = ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getTextSize();
        float least = ((TextView) ((ViewGroup) list.getChildAt(4)).getChildAt(0)).getTextSize();
        assertTrue(most > least);
    }

    @Test
    public void aFailedLoadOffersToTryAgain() throws Exception {
        // No store is running yet, so the load fails and the screen shows its retry dialog.
        SearchTermsActivity terms = launch();
        AppHost.waitFor(() -> terms.getMCustomDialog() != null && terms.getMCustomDialog().isShowing());
        // The store is started only after the dialog appears, so the retry click is what brings
        // the five rows.
        store = AppHost.startStore();
        terms.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = terms.mContentViewBinding.recyclerView;
        AppHost.waitFor(() -> list.getChildCount() == 5);
    }
}
