package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    @Test
    public void aBannerOrCategoryTapOpensItsTarget() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        RecyclerView categories = home.mContentViewBinding.recyclerView;
        AppHost.waitFor(() -> categories.getChildCount() == 3);

        categories.getChildAt(1).performClick();
        Intent category = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Textiles", category.getStringExtra("catalogTitle"));
        assertEquals("4", category.getStringExtra("catalogId"));

        ViewPager banners = (ViewPager) home.mContentViewBinding.headerLayout.getChildAt(0);
        banners.setCurrentItem(1, false);
        AppHost.waitFor(() -> banners.getChildCount() == 2);
        banners.getChildAt(1).performClick();
        Intent product = AppHost.nextIntent(home);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("productId"));
    }
}
