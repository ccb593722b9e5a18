/*
 * Robolectric tests of the catalog screen, run against a store server that each test starts and
 * stops. They check the listed products, the layout switch, the sort and filter sheets, paging,
 * retry after a failed page, the wish-list heart on tiles and the store's error dialog. Most tests
 * reach the catalog as a user does, by tapping the home screen's first category, and then read
 * product names from the data binding rather than from views. Before asserting, each step that
 * depends on a store reply waits on a condition through AppHost.waitFor. Tests that need a
 * logged-in customer write the login preferences before any activity starts and register the token
 * with the server afterwards.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.databinding.ProductTileBinding;
import app.databinding.ProductTileBinding10;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.product.ProductTileData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {
    /**
     * Set by each test, either through openPottery or by calling AppHost.startStore directly;
     * stopStore relies on it being set.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the Pottery catalog as the home page opens it: a tap on the featured category. */
    private CatalogActivity openPottery() throws Exception {
        // The server starts before HomeActivity so the home screen's first requests have something
        // to answer them.
        store = AppHost.startStore();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        RecyclerView categories = home.mContentViewBinding.recyclerView;
        // Waits for the three home categories to be laid out; this helper treats child 0 as
        // Pottery, which aCategoryListsItsProducts confirms through the title.
        AppHost.waitFor(() -> categories.getChildCount() == 3);
        categories.getChildAt(0).performClick();
        // follow returns the CatalogActivity that the tap started.
        CatalogActivity catalog = (CatalogActivity) AppHost.follow(home);
        // The first page holds four products, so returning only once they have arrived lets every
        // test start from the same list.
        AppHost.waitFor(() -> names(catalog).size() == 4);
        return catalog;
    }

    /**
     * Reads names from the bound data in list order rather than from visible tiles, so products
     * scrolled off screen still count.
     */
    private static List<String> names(CatalogActivity catalog) {
        List<String> names = new ArrayList<>();
        // Returns an empty list while the binding has no products yet, so waitFor conditions can
        // poll before the first page arrives without a NullPointerException.
        if (catalog.contentViewBinding.products == null) return names;
        for (ProductTileData product : catalog.contentViewBinding.products.getProductList()) names.add(product.getName());
        return names;
    }

    private static View sheet(CatalogActivity catalog) {
        // The sheet appears as a fragment after the click, so this waits until the manager holds
        // one and then takes the first fragment as the sheet.
        AppHost.waitFor(() -> !catalog.getSupportFragmentManager().getFragments().isEmpty());
        Fragment sheet = catalog.getSupportFragmentManager().getFragments().get(0);
        return sheet.getView();
    }

    /**
     * Marks the customer as logged in before any activity starts: a flag goes in the plain
     * preferences and the token in the encrypted ones.
     */
    private static void logIn(String token) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit rather than apply writes synchronously, so the values are in place when an
        // activity is launched right after.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("loggedIn", true).commit();
        EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).edit().putString("customerToken", token).commit();
    }

    private static ProductTileBinding tile(CatalogActivity catalog, int position) {
        RecyclerView products = catalog.contentViewBinding.productsRv;
        // Waits until more than position tiles are laid out; a child index matches the list
        // position only while the list sits at its top, as it does right after opening.
        AppHost.waitFor(() -> products.getChildCount() > position);
        return DataBindingUtil.getBinding(products.getChildAt(position));
    }

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        CatalogActivity catalog = openPottery();
        assertEquals("Pottery", catalog.getSupportActionBar().getTitle());
        assertEquals(List.of("Jaipur Blue Pottery Vase", "Terracotta Tea Set", "Khurja Glazed Bowl", "Terracotta Diya Set"), names(catalog));
        // Tile texts appear after binding, later than the data list, so this waits for one before
        // checking the price text.
        AppHost.waitFor(() -> AppHost.texts(catalog).contains("Terracotta Tea Set"));
        assertTrue(AppHost.texts(catalog).contains("₹790.00"));

        // The layout switch rebinds the tiles with a different binding type, so the wait below
        // holds until the first child is bound as ProductTileBinding10.
        catalog.contentViewBinding.switchViewTv.performClick();
        RecyclerView products = catalog.contentViewBinding.productsRv;
        AppHost.waitFor(() -> products.getChildCount() > 0 && DataBindingUtil.getBinding(products.getChildAt(0)) instanceof ProductTileBinding10);
        assertEquals("Grid", catalog.contentViewBinding.switchViewTv.getText().toString());
        // The chosen layout is saved as 2 in configurationPreference; the default of 0 passed here
        // would come back if nothing had been written.
        assertEquals(2, catalog.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getInt("catalogViewType", 0));
    }

    @Test
    public void theSortSheetSortsByPrice() throws Exception {
        CatalogActivity catalog = openPottery();
        ((View) catalog.findViewById(R.id.sort_tv).getParent()).performClick();
        RadioGroup sorts = sheet(catalog).findViewById(R.id.sort_rg);
        assertEquals("Price: low to high", ((RadioButton) sorts.getChildAt(0)).getText().toString());
        // Tapping the first option, low to high, reloads the list: Terracotta Diya Set moves to
        // the front, Blue Pottery Coasters (not on the first page) comes in third, and the vase
        // drops out of the four.
        sorts.getChildAt(0).performClick();
        AppHost.waitFor(() -> names(catalog).get(0).equals("Terracotta Diya Set"));
        assertEquals(List.of("Terracotta Diya Set", "Khurja Glazed Bowl", "Blue Pottery Coasters", "Terracotta Tea Set"), names(catalog));
    }

    @Test
    public void theFilterSheetFiltersByAnAttribute() throws Exception {
        CatalogActivity catalog = openPottery();
        ((View) catalog.findViewById(R.id.filter_tv).getParent()).performClick();
        ViewGroup values = sheet(catalog).findViewById(R.id.filter_container);
        // Stays null if no value reads exactly Terracotta (2); the click below would then throw a
        // NullPointerException and fail the test.
        View terracotta = null;
        for (int i = 0; i < values.getChildCount(); i++) {
            if (((TextView) values.getChildAt(i)).getText().toString().equals("Terracotta (2)")) terracotta = values.getChildAt(i);
        }
        terracotta.performClick();
        // Two of the four pottery products match, and they keep their earlier relative order.
        AppHost.waitFor(() -> names(catalog).size() == 2);
        assertEquals(List.of("Terracotta Tea Set", "Terracotta Diya Set"), names(catalog));

        ((View) catalog.findViewById(R.id.filter_tv).getParent()).performClick();
        // Clear all on the reopened sheet drops the filter, and the list returns to the four
        // products of the unfiltered first page.
        sheet(catalog).findViewById(R.id.clear_all).performClick();
        AppHost.waitFor(() -> names(catalog).size() == 4);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        CatalogActivity catalog = openPottery();
        // hasMore is true after the first page, which is what lets a scroll to the end ask for a
        // second page.
        assertEquals(Boolean.TRUE, catalog.contentViewBinding.hasMore);
        // A 5000-pixel scroll carries past the four tiles to the end of the list, which triggers
        // the next page request.
        catalog.contentViewBinding.productsRv.scrollBy(0, 5000);
        // The second page adds two products, so the list grows from 4 to 6 and entries 4 and 5 are
        // the new ones; hasMore then turns false because no further page exists.
        AppHost.waitFor(() -> names(catalog).size() == 6);
        assertEquals(List.of("Blue Pottery Coasters", "Longpi Black Kettle"), names(catalog).subList(4, 6));
        assertEquals(Boolean.FALSE, catalog.contentViewBinding.hasMore);
    }

    @Test
    public void aFailedPageLoadRetriesTheSamePage() throws Exception {
        CatalogActivity catalog = openPottery();
        // Making the server unavailable just before the scroll makes the second-page request fail,
        // which brings up the retry dialog.
        store.unavailable = true;
        catalog.contentViewBinding.productsRv.scrollBy(0, 5000);
        AppHost.waitFor(() -> catalog.getMCustomDialog() != null && catalog.getMCustomDialog().isShowing());
        // Availability is restored before the positive button is tapped, so the retry succeeds;
        // the list reaching six with the kettle last shows the second page was asked for again
        // rather than a later one.
        store.unavailable = false;
        catalog.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> names(catalog).size() == 6);
        assertEquals("Longpi Black Kettle", names(catalog).get(5));
    }

    @Test
    public void aTileHeartAddsTheProductToTheWishList() throws Exception {
        // Login data is written before the activity exists, but the server session is registered
        // only after openPottery, because openPottery is what starts the server and assigns store.
        logIn("token-asha");
        CatalogActivity catalog = openPottery();
        store.sessions.put("token-asha", "1");
        ProductTileBinding first = tile(catalog, 0);
        // The tile's loadingAnimation view is the control tapped as the heart here, and it must be
        // visible to take the click.
        assertEquals(View.VISIBLE, first.loadingAnimation.getVisibility());
        first.loadingAnimation.performClick();
        // The server records the wish list under customer 1, the id the token is mapped to,
        // holding product 101 from the first tile; the bound product then reports isInWishList.
        AppHost.waitFor(() -> store.wishLists.containsKey("1"));
        assertEquals(List.of("101"), new ArrayList<>(store.wishLists.get("1").values()));
        AppHost.waitFor(() -> catalog.contentViewBinding.products.getProductList().get(0).isInWishList());
    }

    @Test
    public void aHeartOnAWishedProductRemovesItAfterAsking() throws Exception {
        logIn("token-asha");
        // Here the server is started and seeded before launch, so the first page already marks the
        // second tile's product, 102, as wished for customer 1.
        store = AppHost.startStore();
        store.sessions.put("token-asha", "1");
        store.wishLists.put("1", new java.util.LinkedHashMap<>(Map.of("41", "102")));
        // Opened directly with catalog type, title and id extras instead of through the home
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class)
                .putExtra("catalogType", "category").putExtra("catalogTitle", "Pottery").putExtra("catalogId", "3");
        CatalogActivity catalog = AppHost.launch(CatalogActivity.class, intent);
        AppHost.waitFor(() -> names(catalog).size() == 4);
        assertTrue(catalog.contentViewBinding.products.getProductList().get(1).isInWishList());
        tile(catalog, 1).loadingAnimation.performClick();
        // Removing a wished product asks first; only the positive button sends the removal, after
        // which the server list is empty and the product no longer reports isInWishList.
        AppHost.waitFor(() -> catalog.getMCustomDialog() != null && catalog.getMCustomDialog().isShowing());
        catalog.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> store.wishLists.get("1").isEmpty());
        AppHost.waitFor(() -> !catalog.contentViewBinding.products.getProductList().get(1).isInWishList());
    }

    @Test
    public void anUnknownCategoryShowsTheStoresMessage() throws Exception {
        // No login is set up; the server answers category 99 with an error, and the dialog shows
        // the store's message text.
        store = AppHost.startStore();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class)
                .putExtra("catalogType", "category").putExtra("catalogTitle", "Glass").putExtra("catalogId", "99");
        CatalogActivity catalog = AppHost.launch(CatalogActivity.class, intent);
        AppHost.waitFor(() -> catalog.getMCustomDialog() != null && catalog.getMCustomDialog().isShowing());
        assertEquals("There is no such category.", ((TextView) catalog.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
