/*
 * A Robolectric test that opens the all-categories screen from the home activity and checks the
 * category tree the store serves. It checks the top-level names in order, that a sub-category
 * stays hidden until its parent row is tapped, and the intent a sub-category tap sends to the
 * catalog. Rows are found in the fragment's RecyclerView either by data binding type and category
 * name or by the texts they contain.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter3;
import app.checkout.OpenCategoryRunnable2;
import app.databinding.CategoryItemBinding5;
import app.store.common.fragments.CategoryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lorvilia.mobikul.models.CategoriesData;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** The sub-category row of the named category, shown or not. */
    private static View subCategory(RecyclerView rows, String name) {
        // Only laid-out children are searched; a row bound as CategoryItemBinding5 is matched by
        // its category name even when hidden, and null comes back if none matches.
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object binding = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (binding instanceof CategoryItemBinding5 && ((CategoryItemBinding5) binding).category.getName().equals(name)) return rows.getChildAt(i);
        }
        return null;
    }

    private static View row(RecyclerView rows, String text) {
        // Returns the first laid-out child whose texts, as AppHost.textsOf collects them, include
        // the given text, or null if none does.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHost.textsOf(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void allCategoriesShowTheStoresCategoryTree() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        AppHost.waitFor(() -> home.mContentViewBinding.recyclerView.getChildCount() == 3);
        // Runs the runnable the home screen uses to open all categories; follow then returns the
        // CategoryActivity it started.
        new OpenCategoryRunnable2(home).run();
        CategoryActivity categories = (CategoryActivity) AppHost.follow(home);
        CategoryFragment fragment = (CategoryFragment) categories.getSupportFragmentManager().getFragments().get(0);
        // Waits until the loaded screen shows a product name before reading the adapter.
        AppHost.waitFor(() -> AppHost.texts(categories).contains("Jaipur Blue Pottery Vase"));
        RecyclerView rows = fragment.recyclerView;
        List<String> titles = new ArrayList<>();
        for (CategoriesData data : ((CategoryAdapter3) rows.getAdapter()).getMListData()) {
            // Only entries with view type 12 are collected; the expected result is four names in
            // adapter order.
            if (data.getViewType() == 12) titles.add(data.getCategory().getName());
        }
        assertEquals(List.of("Pottery", "Textiles", "Jewellery", "Woodwork"), titles);
        // The sub-category row is already laid out but stays GONE until its parent row is tapped.
        assertEquals(View.GONE, subCategory(rows, "Terracotta").getVisibility());
        row(rows, "Pottery").performClick();
        AppHost.waitFor(() -> subCategory(rows, "Terracotta").getVisibility() == View.VISIBLE);
        assertTrue(AppHost.texts(categories).containsAll(List.of("Blue Pottery", "Terracotta", "View all")));

        // Tapping a sub-category starts the catalog for it, with id 32 and the sub-category's own
        // name as the title.
        row(rows, "Terracotta").performClick();
        Intent catalog = AppHost.nextIntent(categories);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("32", catalog.getStringExtra("catalogId"));
        assertEquals("Terracotta", catalog.getStringExtra("catalogTitle"));
    }
}
