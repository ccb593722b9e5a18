/*
 * Checks how HomeActivity renders each kind of home carousel from the stub store and where their
 * taps lead, along with the category list in the search view. Some tests edit the store's JSON
 * (store.store) before launching, so the app fetches the changed data: one retypes the first
 * carousel to "banner" and another appends a category carousel. carousel() finds a carousel among
 * the header's children by the class of its binding. A fresh store is started before each test and
 * stopped after it.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.indiahandmade.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.CarouselBinding2;
import app.databinding.CarouselBindingImpl;
import app.databinding.CarouselItemBinding;
import stubs.AppHost;
import stubs.StoreServer;

/** The home page's banner, image and category carousels, and the store's categories in the home page's search. */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselsTest {
    /**
     * Started before each test so that a test can edit its data before the activity is launched.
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

    /** The binding of the home page's carousel of the given class, once the home page shows it. */
    private static <T extends ViewDataBinding> T carousel(HomeActivity home, Class<T> type) {
        ViewGroup header = home.mContentViewBinding.headerLayout;
        // Polls until some header child carries a binding of the wanted class, because the
        // carousels are added only after the home data arrives.
        AppHost.waitFor(() -> {
            for (int i = 0; i < header.getChildCount(); i++) if (type.isInstance(DataBindingUtil.getBinding(header.getChildAt(i)))) return true;
            return false;
        });
        // A second pass returns the first matching binding; it gives null only if the header
        // changed after the wait succeeded.
        for (int i = 0; i < header.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(header.getChildAt(i));
            if (type.isInstance(binding)) return type.cast(binding);
        }
        return null;
    }

    @Test
    public void anImageCarouselShowsItsTitleAndItsBannersInAPager() {
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        CarouselItemBinding offers = carousel(home, CarouselItemBinding.class);
        assertEquals("Festive offers", offers.title.getText().toString());
        // The pager's adapter is expected to hold the two banners of the Festive offers carousel.
        assertEquals(2, offers.viewPager.getAdapter().getCount());
        AppHost.waitFor(() -> offers.viewPager.getChildCount() > 0);
        offers.viewPager.getChildAt(0).performClick();
        Intent product = AppHost.nextIntent(home);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("201", product.getStringExtra("productId"));
    }

    @Test
    public void aBannerCarouselListsItsBanners() {
        ((ObjectNode) store.store.get("carousels").get(0)).put("type", "banner");
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        CarouselBindingImpl offers = carousel(home, CarouselBindingImpl.class);
        assertTrue(AppHost.textsOf(offers.getRoot()).contains("Festive offers"));
        // A banner carousel shows the recycler and hides the slider container.
        assertEquals(View.VISIBLE, offers.carouselRv.getVisibility());
        assertEquals(View.GONE, offers.sliderContainer.getVisibility());
        AppHost.waitFor(() -> offers.carouselRv.getChildCount() == 2);
        // The second banner in the list is expected to target the Pottery catalog.
        offers.carouselRv.getChildAt(1).performClick();
        Intent pottery = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), pottery.getComponent().getClassName());
        assertEquals("Pottery", pottery.getStringExtra("catalogTitle"));
    }

    @Test
    public void aCategoryCarouselShowsItsCategoriesAndOpensTheirCatalog() {
        ((ArrayNode) store.store.get("carousels")).addObject().put("id", "crafts").put("type", "category").put("label", "Shop by craft")
                .putArray("categoryIds").add("6").add("3");
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        CarouselBinding2 crafts = carousel(home, CarouselBinding2.class);
        AppHost.waitFor(() -> crafts.itemList.getChildCount() > 0);
        // An item count of 2 matches the two ids given, one tile for each id.
        assertEquals(2, crafts.itemList.getAdapter().getItemCount());
        assertTrue(AppHost.textsOf(crafts.getRoot()).containsAll(List.of("Shop by craft", "Woodwork")));
        crafts.itemList.getChildAt(0).performClick();
        Intent woodwork = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), woodwork.getComponent().getClassName());
        assertEquals("Woodwork", woodwork.getStringExtra("catalogTitle"));
        assertEquals("6", woodwork.getStringExtra("catalogId"));
    }

    @Test
    public void theSearchOffersTheStoresCategoriesAndOpensTheirCatalog() {
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        // Waiting for "Festive offers" ensures the home data has loaded before search is opened.
        AppHost.waitFor(() -> AppHost.texts(home).contains("Festive offers"));
        shadowOf(home).clickMenuItem(R.id.search);
        RecyclerView categories = home.mMaterialSearchView.mBinding.categoriesRecycler;
        // Four category rows are expected. Index 1 opens Textiles (id 4), while index 0 opens
        // SubCategoryActivity rather than CatalogActivity.
        AppHost.waitFor(() -> categories.getChildCount() == 4);
        assertEquals(View.VISIBLE, home.mMaterialSearchView.mBinding.categoriesContainer.getVisibility());
        categories.getChildAt(1).performClick();
        Intent textiles = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), textiles.getComponent().getClassName());
        assertEquals("Textiles", textiles.getStringExtra("catalogTitle"));
        assertEquals("4", textiles.getStringExtra("catalogId"));
        categories.getChildAt(0).performClick();
        assertEquals(SubCategoryActivity.class.getName(), AppHost.nextIntent(home).getComponent().getClassName());
    }
}
