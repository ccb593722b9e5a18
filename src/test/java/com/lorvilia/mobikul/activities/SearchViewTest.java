/*
 * Covers the home screen's search panel: suggestions for a typed query, submitting a query, and
 * the recent-search history kept for a logged-in customer. Each test opens the panel through
 * openSearch and reads on-screen text with rows and texts, which walk the view tree recursively.
 * The tests that need history call loggedIn first, so that customer "1" owns the saved searches.
 * They check against the stub store and against BaseActivity's database handler.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding.SearchBarBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchViewBinding;
import app.util.LocaleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.indiahandmade.R;

import stubs.AppHost;
import stubs.StoreServer;

/** The home screen's search: suggestions, submitting a query, recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewTest {
    /**
     * Started by each test that talks to the store and stopped in teardown; it stays null
     * otherwise.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The home screen with its search open, as the toolbar's search item opens it. */
    public static HomeActivity openSearch() {
        // A null intent leaves AppHost to build the launch intent.
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        shadowOf(home).clickMenuItem(R.id.search);
        // Opening is confirmed by the search container becoming visible, so later tests can rely
        // on the panel being shown.
        assertEquals(View.VISIBLE, home.mMaterialSearchView.mBinding.searchContainer.getVisibility());
        return home;
    }

    /** The texts a list shows, a row's texts joined. */
    public static List<String> rows(RecyclerView list) {
        // One string per visible child: for example, a tag row with the texts "pottery" and "6"
        // becomes "pottery 6".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently attached as children are read, so rows that are scrolled off are
            // left out.
            rows.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The texts a view shows, in the order of its views. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped along with all their children, so collapsed sections
        // add no text.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are dropped, so placeholders leave no blank entries in the joined row
        // text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, which gives the on-screen order the
            // javadoc promises.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Asha, whose search history the app keeps, is logged in. */
    private static void loggedIn(StoreServer store) {
        // The customer id "1" is also written to secure preferences, because the history queries
        // below are keyed by that id.
        AccountInfoActivityTest.loggedIn(store);
        Context context = RuntimeEnvironment.getApplication();
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerId", "1").commit();
    }

    @Test
    public void typingThreeLettersShowsTheStoresSuggestions() throws Exception {
        store = AppHost.startStore();
        SearchViewBinding search = openSearch().mMaterialSearchView.mBinding;

        // Three letters is enough to trigger the suggestion request.
        search.etSearch.setText("pot");
        // Tags and products arrive asynchronously, so the test waits until both lists reach their
        // expected counts.
        AppHost.waitFor(() -> search.tagsList.getChildCount() == 2 && search.productsList.getChildCount() == 6);
        assertEquals(List.of("pottery 6", "blue pottery vase 1"), rows(search.tagsList));
        // The second product shows two prices, so its row joins both amounts after the name.
        assertEquals(List.of("Jaipur Blue Pottery Vase ₹1,450.00", "Terracotta Tea Set ₹790.00 ₹980.00", "Khurja Glazed Bowl ₹560.00",
                "Terracotta Diya Set ₹320.00", "Blue Pottery Coasters ₹740.00", "Longpi Black Kettle ₹2,150.00"), rows(search.productsList));
    }

    @Test
    public void submittingOpensTheCatalogAndTheNextOpenListsTheQuery() throws Exception {
        store = AppHost.startStore();
        loggedIn(store);
        HomeActivity home = openSearch();
        SearchViewBinding search = home.mMaterialSearchView.mBinding;

        search.etSearch.setText("silk stole");
        // Sending the IME search action submits the query, just as the keyboard's search key does.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent catalog = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("search", catalog.getStringExtra("catalogType"));
        assertEquals("silk stole", catalog.getStringExtra("catalogTitle"));
        assertEquals("silk stole", catalog.getStringExtra("catalogId"));
        // The catalogId the app sends must match exactly one result in the stub store.
        assertEquals(1, store.searchResults("search", catalog.getStringExtra("catalogId")).size());

        // Reopening search shows whether the submitted query was saved to recent searches.
        SearchViewBinding next = openSearch().mMaterialSearchView.mBinding;
        // The recent list fills asynchronously, so the test waits for its single row.
        AppHost.waitFor(() -> next.recentSearchesRecycler.getChildCount() == 1);
        assertEquals(View.VISIBLE, next.recentSearchesContainer.getVisibility());
        assertEquals(List.of("silk stole"), rows(next.recentSearchesRecycler));
    }

    @Test
    public void anEmptyQueryIsNotSubmitted() throws Exception {
        store = AppHost.startStore();
        loggedIn(store);
        HomeActivity home = openSearch();
        SearchViewBinding search = home.mMaterialSearchView.mBinding;

        // The query is whitespace only, so trimmed it is empty.
        search.etSearch.setText("   ");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // There is nothing to wait for; the checks below must hold without any further store
        // response.
        AppHost.waitFor(() -> true);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.mMaterialSearchView.getSearchOpen());
        // Nothing may be saved to customer "1"'s history for a blank query.
        assertTrue(BaseActivity.mDataBaseHandler.getRecentSearches("1").isEmpty());
    }

    @Test
    public void fewerThanThreeLettersAskNothingAndAClearedQueryDropsTheSuggestions() throws Exception {
        store = AppHost.startStore();
        SearchFragmentBinding search = (SearchFragmentBinding) openSearch().mMaterialSearchView.mBinding;

        // Two letters fall below the three-letter threshold.
        search.etSearch.setText("po");
        AppHost.waitFor(() -> true);
        assertEquals(View.GONE, search.progressBar.getVisibility());
        // No request is made, so the tag list never receives an adapter.
        assertNull(search.tagsList.getAdapter());

        search.etSearch.setText("pot");
        AppHost.waitFor(() -> search.tagsList.getChildCount() == 2);
        assertEquals(View.VISIBLE, search.getTagsLayout().getVisibility());
        // The filter button only appears once suggestions are shown.
        assertEquals(View.VISIBLE, search.filterButton.getVisibility());

        // Clearing the text must hide the tag and product sections and the filter button again.
        search.etSearch.setText("");
        AppHost.waitFor(() -> search.getTagsLayout().getVisibility() == View.GONE);
        assertEquals(View.GONE, search.getProductsLayout().getVisibility());
        assertEquals(View.GONE, search.filterButton.getVisibility());
    }

    @Test
    public void theHistoryIsKeptOnlyWhileTheSettingIsOn() throws Exception {
        store = AppHost.startStore();
        loggedIn(store);
        // Turns off the "searchHistory" setting before the panel opens, so submitted queries are
        // not recorded.
        RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).edit().putBoolean("searchHistory", false).commit();
        HomeActivity home = openSearch();
        // The true argument submits the query as well as setting it, so a catalog intent follows.
        home.mMaterialSearchView.setQuery("earrings", true);
        assertEquals("earrings", AppHost.nextIntent(home).getStringExtra("catalogId"));
        assertTrue(BaseActivity.mDataBaseHandler.getRecentSearches("1").isEmpty());

        // The setting is read at submit time, so switching it on mid-test lets the next submit be
        // recorded.
        RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).edit().putBoolean("searchHistory", true).commit();
        home.mMaterialSearchView.setQuery("earrings", true);
        AppHost.nextIntent(home);
        assertEquals(List.of("earrings"), BaseActivity.mDataBaseHandler.getRecentSearches("1"));
        // History is stored per customer id, so customer "2" sees none of customer "1"'s searches.
        assertTrue(BaseActivity.mDataBaseHandler.getRecentSearches("2").isEmpty());
    }

    @Test
    public void aRecentSearchFillsTheFieldOrRunsAgainAndClearingEmptiesTheHistory() throws Exception {
        store = AppHost.startStore();
        loggedIn(store);
        // The history is seeded in the database before the panel opens, so it appears as one
        // recent row.
        BaseActivity.mDataBaseHandler.saveSearchQuery("1", "pottery");
        HomeActivity home = openSearch();
        SearchFragmentBinding search = (SearchFragmentBinding) home.mMaterialSearchView.mBinding;
        AppHost.waitFor(() -> search.recentSearchesRecycler.getChildCount() == 1);
        // Gets the data binding already attached to the recent row's view, to reach its root
        // layout and icon.
        SearchBarBinding recent = DataBindingUtil.getBinding(search.recentSearchesRecycler.getChildAt(0));

        // Tapping the row only fills the field; no activity is started.
        recent.rootLayout.performClick();
        assertEquals("pottery", search.etSearch.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Tapping the row's search icon runs the query again and opens the catalog.
        recent.searchIcon.performClick();
        assertEquals("pottery", AppHost.nextIntent(home).getStringExtra("catalogId"));

        // Clearing the history both hides the recent section and empties the stored list.
        search.getClearHistoryHeaderView().performClick();
        assertEquals(View.GONE, search.recentSearchesContainer.getVisibility());
        assertTrue(BaseActivity.mDataBaseHandler.getRecentSearches("1").isEmpty());
    }
}
