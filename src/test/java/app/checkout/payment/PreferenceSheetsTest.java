/*
 * Robolectric tests of the sheets the home page opens for its preferences, against a stub store
 * server. startHome starts the server, turns onboarding off, launches the home activity and waits
 * until a category name is shown. openSheet runs OpenHomeFragmentRunnable with a numeric code and
 * waits for the fragment tagged with the sheet class's simple name; the tests use 101 for the
 * website sheet, 102 for language, 103 for currency and 104 for settings. restart checks that a
 * choice restarts the app from the splash screen with the expected task flags, then follows the
 * splash to the home activity it opens so tests can check what the server sent for the new choice.
 */
package app.checkout.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import app.adapter.StoreAdapter;
import app.checkout.OpenHomeFragmentRunnable;
import app.databinding.CurrencyItemBinding;
import app.databinding.SettingsBottomSheetBinding;
import app.databinding.StoreListBinding;
import app.databinding.WebsiteItemBinding;
import app.util.LocaleUtils;
import stubs.AppHost;
import stubs.StoreServer;

/** The sheets of the drawer's preferences (language, currency, website, settings), opened as the drawer opens them. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceSheetsTest {
    private StoreServer store;
    /**
     * Launched in startHome; openSheet and restart both act on it.
     */
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        store = AppHost.startStore();
        // The flag lives in configurationPreference, the same file the sheets write store,
        // currency and website choices into.
        configuration().edit().putBoolean("showOnBoardVersion", false).commit();
        home = AppHost.launch(HomeActivity.class, null);
        // Waiting for a category name makes sure the home data has loaded before any sheet is
        // opened.
        AppHost.waitFor(() -> AppHost.texts(home).contains("Pottery"));
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /**
     * Fetched again at each call, so every assertion reads what a sheet has just committed.
     */
    private static SharedPreferences configuration() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private <T> T openSheet(int code, Class<T> sheet) {
        // The runnable is run directly on the test thread instead of being posted.
        new OpenHomeFragmentRunnable(code, home).run();
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(sheet.getSimpleName()) != null);
        return (T) home.getSupportFragmentManager().findFragmentByTag(sheet.getSimpleName());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static StoreListBinding storeRow(RecyclerView list, int position) {
        // StoreAdapter's holder exposes its row binding; the nested store views use the same
        // adapter and binding.
        return ((StoreAdapter.StoreViewHolder) row(list, position)).getBinding();
    }

    /** The app restarts from the splash screen, which opens the home page that the store server answers for the new choice. */
    private HomeActivity restart(boolean clearsTask) throws Exception {
        // The next intent started by the old home activity is the restart.
        Intent restart = AppHost.nextIntent(home);
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // Language and website changes expect the task cleared (true); a currency change does not
        // (false).
        assertEquals(clearsTask, (restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the old screens go only when the task is new as well
        assertTrue(!clearsTask || (restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The splash is launched with the restart intent itself; the cast fails if the splash
        // opens anything other than the home activity.
        return (HomeActivity) AppHost.follow(AppHost.launch(SplashScreenActivity.class, restart));
    }

    @Test
    public void aStoreViewOfTheLanguageSheetSwitchesTheLanguageAndTheStore() throws Exception {
        RecyclerView groups = openSheet(102, StoresFragment.class).mContentViewBinding.list;
        // The first tap expands group 0, which reveals that group's nested list of store views.
        storeRow(groups, 0).storeContainer.performClick();
        RecyclerView storeViews = storeRow(groups, 0).storeList;
        // Expanding is only finished once the nested list has both of its store views and is
        // visible.
        AppHost.waitFor(() -> storeViews.getChildCount() == 2 && storeViews.getVisibility() == View.VISIBLE);
        storeRow(storeViews, 1).storeContainer.performClick();

        // Choosing store view 1 stores id "2" and sets the language both as the JVM default and in
        // the application's resources.
        assertEquals("2", configuration().getString("storeId", null));
        assertEquals("hi", Locale.getDefault().getLanguage());
        assertEquals("hi", home.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(home.isFinishing());
        // After a restart that clears the task, the first category name comes back in the new
        // store's language.
        assertTrue(AppHost.texts(restart(true)).contains("मिट्टी के बर्तन"));
    }

    @Test
    public void anotherCurrencyRestartsTheAppWithPricesInIt() throws Exception {
        RecyclerView currencies = openSheet(103, CurrencyFragment.class).mContentViewBinding.recyclerView;
        // Position 1 of the currency list is US Dollar; position 0 is the current currency.
        CurrencyItemBinding usd = (CurrencyItemBinding) ((app.adapter.CurrencyAdapter.CurrencyViewHolder) row(currencies, 1)).getBinding();
        assertEquals("US Dollar", usd.labelView.getText().toString());
        usd.container.performClick();

        assertEquals("USD", configuration().getString("currencyCode", null));
        // The stored cacheValid flag must be false after the change; the default of true passed
        // here makes a missing key fail the assertion.
        assertFalse(configuration().getBoolean("cacheValid", true));
        // A currency change restarts without clearing the task.
        HomeActivity restarted = restart(false);
        // The second carousel's first product now shows a dollar price from the server.
        assertEquals("$17.40", restarted.homePageDataModel.getCarouselList().get(1).getProductList().get(0).getFormattedPrice());
    }

    @Test
    public void anotherWebsiteRestartsTheAppOnItsDefaultStoreAndCurrency() throws Exception {
        // The website sheet is NavDrawerFragment, opened with code 101.
        RecyclerView websites = openSheet(101, NavDrawerFragment.class).mContentViewBinding.recyclerView;
        WebsiteItemBinding worldwide = (WebsiteItemBinding) ((app.adapter.WebsiteAdapter.WebsiteHolder) row(websites, 1)).getBinding();
        assertEquals("Worldwide", worldwide.websiteName.getText().toString());
        worldwide.container.performClick();

        // Both the website's id and its label are saved.
        assertEquals("2", configuration().getString("websiteId", null));
        assertEquals("Worldwide", configuration().getString("websiteLabel", null));
        HomeActivity restarted = restart(true);
        // The restarted app shows the new website's default store name, and the second product of
        // the second carousel is priced in dollars, its default currency.
        assertEquals("India Handmade Worldwide", restarted.homePageDataModel.getStoreData().get(0).getName());
        assertEquals("$31.20", restarted.homePageDataModel.getCarouselList().get(1).getProductList().get(1).getFormattedPrice());
    }

    @Test
    public void aSignedInCustomerIsWarnedAndItsAccountIsLoadedAgainOnTheNewWebsite() throws Exception {
        ((ObjectNode) store.store.get("customers").get(0)).put("isSeller", true);
        store.carts.put("1", (ArrayNode) new ObjectMapper().readTree("[{\"productId\": \"101\", \"qty\": 2}]"));
        // The session maps token to customer "1"; the same token is stored on the device as the
        // signed-in customer's.
        store.sessions.put("t0k3n", "1");
        LocaleUtils.getSecureSharedPreferencesEditor(home, "secureCustomerPreference").putString("customerToken", "t0k3n").commit();
        SharedPreferences customerPreference = home.getSharedPreferences("customerPreference", Context.MODE_PRIVATE);
        customerPreference.edit().putBoolean("loggedIn", true).commit();
        // The current website's label fills the placeholder of the warning text below.
        configuration().edit().putString("websiteLabel", "India").commit();

        RecyclerView websites = openSheet(101, NavDrawerFragment.class).mContentViewBinding.recyclerView;
        ((WebsiteItemBinding) ((app.adapter.WebsiteAdapter.WebsiteHolder) row(websites, 1)).getBinding()).container.performClick();
        // 300 ms of looper time lets the tap's work finish and the warning dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHost.waitFor(() -> home.getMCustomDialog() != null && home.getMCustomDialog().isShowing());
        AlertDialog warning = home.getMCustomDialog();
        assertEquals(home.getString(com.indiahandmade.R.string.website_logout_warning, "India"),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // Before the customer confirms, no activity has started.
        assertNull(shadowOf(home).getNextStartedActivity());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After confirming, the account is loaded again from the server: the seller flag is set,
        // the cart count 2 equals the cart's quantity, and the name is the one the server holds
        // for customer 1.
        AppHost.waitFor(() -> customerPreference.getBoolean("isSeller", false) && customerPreference.getInt("cartCount", 0) == 2
                && "Asha Verma".equals(LocaleUtils.getUserName(home)));
        assertEquals("2", configuration().getString("websiteId", null));
        // Only after the account is loaded does the app restart from the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), AppHost.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void theCurrentChoiceChangesNothingAndTheCloseIconClosesTheSheet() {
        configuration().edit().putString("currencyCode", "INR").commit();
        CurrencyFragment currencySheet = openSheet(103, CurrencyFragment.class);
        CurrencyItemBinding inr = (CurrencyItemBinding) ((app.adapter.CurrencyAdapter.CurrencyViewHolder) row(currencySheet.mContentViewBinding.recyclerView, 0)).getBinding();
        // Row 0 is the stored currency, marked with the visible selected icon.
        assertEquals(View.VISIBLE, inr.selectedIcon.getVisibility());
        inr.container.performClick();
        RecyclerView websites = openSheet(101, NavDrawerFragment.class).mContentViewBinding.recyclerView;
        ((WebsiteItemBinding) ((app.adapter.WebsiteAdapter.WebsiteHolder) row(websites, 0)).getBinding()).container.performClick();
        AppHost.waitFor(() -> true);
        // Neither tap on a current choice started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        StoresFragment languageSheet = openSheet(102, StoresFragment.class);
        ((app.databinding.StoreListBinding2) languageSheet.mContentViewBinding).imageView.performClick();
        // The sheet counts as closed once no fragment is left under its tag.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("StoresFragment") == null);
    }

    @Test
    public void theSettingsSheetSavesANotificationPreference() {
        SettingsBottomSheetBinding settings = (SettingsBottomSheetBinding) openSheet(104, SettingsBottomSheetFragment.class).contentViewBinding;
        // The offers switch starts checked, so the tap below turns it off.
        AppHost.waitFor(() -> settings.switchCompatOffers.isChecked());
        settings.switchCompatOffers.performClick();
        // The default of true in getBoolean means only a stored false passes this assertion.
        assertFalse(home.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).getBoolean("offersNotifications", true));
        // The sheet also shows a last-updated line beginning with "Last updated ".
        assertTrue(settings.appCompatTextViewLastUpdated.getText().toString().startsWith("Last updated "));
    }
}
