/*
 * Drives HomeActivity against the stub store under Robolectric and checks where its taps lead. A
 * category row and a banner page, then a product tile and a carousel's more button, are each
 * checked through the component and extras of the next started intent. The third test seeds a
 * store cart of two lines and waits for the options menu's cart title to show their total
 * quantity. Each test starts its own store, and stopStore shuts it down afterwards.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.payment.CartFragment2Test;
import app.databinding.CarouselBinding6;
import app.databinding.ProductTileBindingBase;

import com.indiahandmade.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
        // Waits for all three category rows to lay out; the second row (index 1) is expected to
        // open Textiles with catalog id 4.
        AppHost.waitFor(() -> categories.getChildCount() == 3);

        categories.getChildAt(1).performClick();
        Intent category = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Textiles", category.getStringExtra("catalogTitle"));
        assertEquals("4", category.getStringExtra("catalogId"));

        // The banner pager is taken to be the header's first child.
        ViewPager banners = (ViewPager) home.mContentViewBinding.headerLayout.getChildAt(0);
        // Jumps to the second banner without animation so its page is laid out at once; the wait
        // then expects two attached pages.
        banners.setCurrentItem(1, false);
        AppHost.waitFor(() -> banners.getChildCount() == 2);
        banners.getChildAt(1).performClick();
        Intent product = AppHost.nextIntent(home);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("productId"));
    }

    @Test
    public void aProductCarouselShowsItsTilesAndOpensTheProductAndItsCatalog() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        AppHost.waitFor(() -> AppHost.texts(home).contains("Banarasi Silk Stole"));
        assertTrue(AppHost.texts(home).containsAll(List.of("New arrivals", "Jaipur Blue Pottery Vase", "₹2,600.00")));

        android.view.ViewGroup header = home.mContentViewBinding.headerLayout;
        // The New arrivals carousel is the header's last child.
        CarouselBinding6 newArrivals = DataBindingUtil.getBinding(header.getChildAt(header.getChildCount() - 1));
        // Takes the tile at index 1 in the carousel's list; its image is expected to open product
        // 201.
        ProductTileBindingBase tile = DataBindingUtil.getBinding(newArrivals.recyclerView.getChildAt(1));
        tile.content.productImage.performClick();
        Intent product = AppHost.nextIntent(home);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("productId"));
        assertEquals("Banarasi Silk Stole", product.getStringExtra("productName"));

        newArrivals.moreButton.performClick();
        Intent catalog = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        // The more button opens a custom-carousel catalog keyed by the carousel id "new" rather
        // than by a category id.
        assertEquals("customCarousel", catalog.getStringExtra("catalogType"));
        assertEquals("new", catalog.getStringExtra("catalogId"));
    }

    @Test
    public void theCartActionCountsTheItemsInTheStoresCart() throws Exception {
        store = AppHost.startStore();
        // Cart lines are product 101 with quantity 1 and product 102 with quantity 2. The title
        // should read "Cart (3)", which is the summed quantity and not the line count of 2.
        CartFragment2Test.cartOfAsha(store, "101", "1", "102", "2");
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        // The non-null homePageDataModel shows the home data has loaded before the menu is read;
        // waitFor keeps polling until both conditions hold.
        AppHost.waitFor(() -> home.homePageDataModel != null && shadowOf(home).getOptionsMenu().findItem(R.id.cart).getTitle().toString().equals("Cart (3)"));
    }
}
