/*
 * Covers the page for a category with child categories: its child list, its products, and the
 * links to catalogs, plus the retry path when the store is unavailable. open builds the same
 * extras that the drawer supplies. The tests wait on the asynchronously filled lists before
 * reading text or tapping.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomePageBinding3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {
    /**
     * Every test here starts the store first, and teardown stops it unconditionally.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens a category with children as the drawer's category rows open it (OpenCategoryRunnable). */
    private static SubCategoryActivity open(String title, String id) {
        // The page takes type "category", a title and the category id, and passes the id on to its
        // requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("catalogType", "category").putExtra("catalogTitle", title).putExtra("catalogId", id);
        return AppHost.launch(SubCategoryActivity.class, intent);
    }

    @Test
    public void aCategoryPageShowsItsChildrenAndProducts() throws Exception {
        store = AppHost.startStore();
        SubCategoryActivity pottery = open("Pottery", "3");
        RecyclerView children = pottery.mContentViewBinding.thirdList;
        // Children and products load separately, so the test waits for each before asserting on
        // the text.
        AppHost.waitFor(() -> children.getChildCount() == 2);
        AppHost.waitFor(() -> AppHost.texts(pottery).contains("Jaipur Blue Pottery Vase"));
        assertTrue(AppHost.texts(pottery).containsAll(List.of("Pottery", "Blue Pottery", "Terracotta", "Explore Pottery", "Terracotta Tea Set")));

        // Child index 1 is Terracotta, so it must open the catalog with id "32" and that title.
        children.getChildAt(1).performClick();
        Intent terracotta = AppHost.nextIntent(pottery);
        assertEquals(CatalogActivity.class.getName(), terracotta.getComponent().getClassName());
        assertEquals("32", terracotta.getStringExtra("catalogId"));
        assertEquals("Terracotta", terracotta.getStringExtra("catalogTitle"));

        ((HomePageBinding3) pottery.mContentViewBinding).exploreButton.performClick();
        // The explore button opens the catalog for the parent category itself, id "3".
        Intent all = AppHost.nextIntent(pottery);
        assertEquals(CatalogActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("3", all.getStringExtra("catalogId"));
    }

    @Test
    public void aFailedLoadOffersToTryAgain() throws Exception {
        store = AppHost.startStore();
        // The store is running but refusing requests, so the page's load fails into the retry
        // dialog.
        store.unavailable = true;
        SubCategoryActivity pottery = open("Pottery", "3");
        AppHost.waitFor(() -> pottery.getMCustomDialog() != null && pottery.getMCustomDialog().isShowing());
        // Requests are allowed again before the retry click, so the retry fills the child list.
        store.unavailable = false;
        pottery.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> pottery.mContentViewBinding.thirdList.getChildCount() == 2);
    }
}
