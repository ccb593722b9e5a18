/*
 * Robolectric tests that open the home page's navigation drawer and check what it lists and which
 * screen each tapped entry starts, against a stub store server started before and stopped after
 * every test. openDrawer waits for the drawer fragment to attach and then for the drawer to report
 * itself open. drawer reaches that fragment's binding so tests can get at its lists, and entry
 * waits until a list row exists before reading the row's binding. afterTap runs the main looper
 * forward before reading the next started intent, so taps are always followed by one of the two
 * ways of reading it.
 */
package app.checkout.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.CategoryActivity;
import com.lorvilia.mobikul.activities.CmsPageActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.MyOrdersActivity;
import com.lorvilia.mobikul.models.homepage.Category;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountInfoController;
import app.databinding.CategoryItemBinding7;
import app.databinding.CmsItemBinding;
import app.databinding.ItemNavDrawerAccountBinding;
import app.databinding.PreferenceRowBinding;
import app.util.LocaleUtils;
import stubs.AppHost;
import stubs.StoreServer;

/** The navigation drawer of the home page, opened as the customer opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {
    /**
     * One server per test; stopStore shuts it down so no server outlives the test that started it.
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

    private static HomeActivity openDrawer() {
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        // The drawer container stays empty until the fragment is attached, so opening earlier
        // would find nothing to read.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer) != null);
        // Passing false skips the slide animation, yet the next line still waits until the layout
        // reports the drawer open.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        AppHost.waitFor(() -> home.mContentViewBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        return home;
    }

    private static AccountInfoController drawer(HomeActivity home) {
        // The cast assumes the drawer container holds a ContentFragment whose binding is an
        // AccountInfoController; anything else there throws ClassCastException.
        return (AccountInfoController) ((ContentFragment) home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer)).mContentViewBinding;
    }

    /**
     * The generic return lets each caller name the row binding type it expects, so a wrong guess
     * fails with a ClassCastException at the call site.
     */
    private static <T extends ViewDataBinding> T entry(RecyclerView list, int position) {
        // A RecyclerView only creates holders after layout, so the lookup can return null until
        // then; waitFor repeats the check until it does not.
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The entry's screen opens once the drawer has closed. */
    private static Intent afterTap(HomeActivity home) {
        // 300 ms of simulated main-looper time covers the wait for the drawer to close; reading
        // the intent before that finds no started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return AppHost.nextIntent(home);
    }

    @Test
    public void theDrawerListsTheStoresCategoriesCmsPagesAndTheCustomersAccount() {
        // The signed-in flag and the name are written before launch so they are already stored
        // when the drawer is first built.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("loggedIn", true).commit();
        LocaleUtils.getSecureSharedPreferencesEditor(RuntimeEnvironment.getApplication(), "secureCustomerPreference").putString("customerName", "Asha Rao").commit();
        HomeActivity home = openDrawer();
        List<String> texts = AppHost.texts(home);
        // containsAll checks only that each label is shown somewhere, not their order or how often
        // they appear.
        assertTrue(texts.containsAll(List.of("Hello", "Asha Rao", "Pottery", "Woodwork", "About us", "Shipping and returns",
                "Dashboard", "My orders", "Address book", "Language", "Currency", "Website", "Settings", "Log out")));

        ((ItemNavDrawerAccountBinding) entry(drawer(home).loginContainer, 2)).container.performClick();
        // Position 2 of the account list is the orders entry.
        Intent orders = afterTap(home);
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // The earlier tap closed the drawer, so it is reopened before the CMS list is used.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        ((CmsItemBinding) entry(drawer(home).othersRv, 1)).container.performClick();
        // No afterTap here: the CMS entry's intent must already be there without the looper
        // running forward.
        Intent page = AppHost.nextIntent(home);
        assertEquals(CmsPageActivity.class.getName(), page.getComponent().getClassName());
        // Position 1 is the second CMS page; its id arrives as the string "2", not as a number.
        assertEquals("2", page.getStringExtra("cmsPageId"));
        assertEquals("Shipping and returns", page.getStringExtra("cmsPageTitle"));
    }

    @Test
    public void aCategoryEntryOpensItsCatalogAndTheCategoriesEntryOpensTheCategories() {
        HomeActivity home = openDrawer();
        // With the store's default settings the drawer lists categories itself and shows no
        // separate categories entry.
        assertFalse(AppHost.texts(home).contains("Shop by category"));
        ((CategoryItemBinding7) entry(drawer(home).categoriesRv, 3)).arrowContainer.performClick();
        Intent catalog = afterTap(home);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("category", catalog.getStringExtra("catalogType"));
        assertEquals("Woodwork", catalog.getStringExtra("catalogTitle"));
        // Position 3 of the category list is Woodwork; its id 6 travels as the string "6",
        // alongside catalogType "category".
        assertEquals("6", catalog.getStringExtra("catalogId"));

        ((ObjectNode) store.store.get("store")).put("tabCategoryView", "1");
        HomeActivity tabbed = openDrawer();
        // In tab mode the drawer stops listing single categories.
        assertFalse(AppHost.texts(tabbed).contains("Woodwork"));
        drawer(tabbed).mboundView10.performClick();
        Intent categories = afterTap(tabbed);
        assertEquals(CategoryActivity.class.getName(), categories.getComponent().getClassName());
        // The whole category list is handed to the next screen as a parcelable extra, four entries
        // with Pottery first.
        ArrayList<Category> data = categories.getParcelableArrayListExtra("homePageData");
        assertEquals("Pottery", data.get(0).getName());
        assertEquals(4, data.size());
    }

    @Test
    public void aPreferenceEntryOpensItsSheetAndASocialLinkOpensTheStoresPage() {
        HomeActivity home = openDrawer();
        ((PreferenceRowBinding) entry(drawer(home).preferencesRv, 1)).actionContainer.performClick();
        // One second of looper time lets the drawer close and the sheet be added under the tag
        // StoresFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("StoresFragment") != null);

        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        // This entry is a social link: it starts an ACTION_VIEW intent carrying the store's page
        // address instead of an app screen.
        drawer(home).mboundView19.performClick();
        Intent facebook = afterTap(home);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ExampleShopOfficial", facebook.getDataString());
    }
}
