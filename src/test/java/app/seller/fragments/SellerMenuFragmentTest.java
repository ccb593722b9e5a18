/*
 * Robolectric tests of the seller's menu in the home page's drawer, against a stub store server
 * started and stopped around each test. openDrawer writes the signed-in and seller flags and
 * customer id 5 before launching the home activity, then opens the drawer without animation once
 * its fragment is attached. One test taps the twelve menu entries in turn and checks each started
 * screen, one signs in through the login screen and its sheet before finding the menu, and one
 * checks that a customer who is no seller gets the marketplace entry instead.
 */
package app.seller.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity;
import com.lorvilia.mobikulmp.activities.ChatActivity;
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity;
import com.lorvilia.mobikulmp.activities.CustomerListActivity;
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity;
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity;
import com.lorvilia.mobikulmp.activities.SellerProfileActivity;
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;
import com.lorvilia.mobikulmp.activities.SellerReviewActivity;
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.checkout.payment.LoginBottomSheetFragment;
import app.databinding.LoginBinding;
import app.databinding.LoginBottomSheetBinding;
import app.databinding2.HomeMenuItemBinding;
import app.util.LocaleUtils;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's menu in the home page's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SellerMenuFragmentTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    private static HomeActivity openDrawer(boolean seller) {
        // The flags must be written before launch because the drawer built at launch decides from
        // them whether to show the seller's menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putBoolean("isSeller", seller).commit();
        // The stored id "5" reappears later as the integer extra sellerId 5.
        LocaleUtils.getSecureSharedPreferencesEditor(RuntimeEnvironment.getApplication(), "secureCustomerPreference").putString("customerId", "5").commit();
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer) != null);
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Unlike the drawer helper of the other drawer tests, this one does not wait for the
        // drawer to report itself open.
        return home;
    }

    @Test
    public void eachEntryOfTheSellersMenuOpensItsScreen() {
        HomeActivity home = openDrawer(true);
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.containsAll(List.of("Seller dashboard", "Seller profile", "Seller orders", "My products", "Create attribute", "Edit profile",
                "Customers", "Ask the admin", "Transactions", "Chat", "Add product", "Seller reviews")));
        // Screens are listed in menu order, so index i is what the entry at adapter position i
        // must start.
        List<Class<?>> screens = List.of(SellerDashboardActivity.class, SellerProfileActivity.class, SellerOrdersListActivity.class,
                SellerProductsListActivity.class, CreateAttributeActivity.class, SellerProfileEditActivity.class, CustomerListActivity.class,
                AskQuestionsToAdminActivity.class, SellerTransactionsListActivity.class, ChatActivity.class,
                SellerAddProductActivity.class, SellerReviewActivity.class);
        RecyclerView menu = home.findViewById(com.indiahandmade.R.id.nav_drawer_seller_account_rv);
        for (int position = 0; position < screens.size(); position++) {
            // The lambda below needs an effectively final copy of the loop counter.
            int entry = position;
            AppHost.waitFor(() -> menu.findViewHolderForAdapterPosition(entry) != null);
            HomeMenuItemBinding binding = DataBindingUtil.getBinding(menu.findViewHolderForAdapterPosition(entry).itemView);
            // mboundView2 is the view of the row that takes the tap.
            binding.mboundView2.performClick();
            // 400 ms of looper time lets the drawer's close delay pass before the next intent is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Intent next = AppHost.nextIntent(home);
            assertEquals(screens.get(position).getName(), next.getComponent().getClassName());
            // Only the profile entry at position 1 carries the seller's id, as an int parsed from
            // the stored "5".
            if (position == 1) assertEquals(5, next.getIntExtra("sellerId", 0));
        }
    }

    @Test
    public void aSellerWhoLogsInFindsTheSellersMenuInTheDrawer() {
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        LoginAndSignUpActivity login = AppHost.launch(LoginAndSignUpActivity.class, application.createLoginIntent(application));
        // Two seconds of looper time let the login screen settle before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((LoginBinding) login.mContentViewBinding).loginButton.performClick();
        // The sheet is only usable once its view has been created, not just when it is added.
        AppHost.waitFor(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginBottomSheetFragment && f.getView() != null));
        LoginBottomSheetFragment sheet = (LoginBottomSheetFragment) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginBottomSheetFragment).findFirst().get();
        LoginBottomSheetBinding form = (LoginBottomSheetBinding) sheet.contentViewBinding;
        // These fields take the phone number and password of a customer the stub server knows as a
        // seller.
        form.mboundView7.setText("9834567012");
        form.mboundView9.setText("Lata@1234");
        form.passwordLoginButton.performClick();
        // The login screen finishes itself after a successful sign-in, which marks the end of the
        // login.
        AppHost.waitFor(login::isFinishing);
        // A new home activity is launched so its drawer is built from the preferences the login
        // has just stored.
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer) != null);
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(AppHost.texts(home).contains("Seller dashboard"));
    }

    @Test
    public void aCustomerWhoIsNoSellerHasNoSellersMenuButTheMarketplace() {
        HomeActivity home = openDrawer(false);
        assertFalse(AppHost.texts(home).contains("Seller dashboard"));
        assertTrue(AppHost.texts(home).contains("Dashboard"));
        ((android.view.View) home.findViewById(com.indiahandmade.R.id.cms_label).getParent()).performClick();
        assertEquals(MarketplaceLandingActivity.class.getName(), AppHost.nextIntent(home).getComponent().getClassName());
    }
}
