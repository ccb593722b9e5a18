/*
 * Robolectric tests of the customer dashboard, reached as a user reaches it: log in, open the home
 * drawer, tap the first account entry. The dashboard's tab pager holds recent orders, addresses
 * and reviews pages at positions 0, 1 and 2. The tests read each page through its data binding,
 * checking the loaded data and the intents its buttons send. One test moves the pager away and
 * back to check the orders list is not filled twice, and another covers a customer with no orders
 * and a session the store no longer knows.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.ContentFragment;
import app.databinding.AccountInfoController;
import app.databinding.AddressBookBindingImpl2;
import app.databinding.ItemNavDrawerAccountBinding;
import app.databinding.OrderListBinding3;
import app.databinding.ReviewListBindingImpl2;
import app.fragments.DashboardAddressesFragment;
import app.fragments.DashboardRecentOrdersFragment;
import app.fragments.DashboardReviewsFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;
import stubs.StoreServer;

/** The customer's dashboard, opened from the drawer's first account entry. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // Skips stopping when no store was assigned.
        if (store != null) store.stop();
    }

    private DashboardActivity open() throws Exception {
        store = AppHost.startStore();
        // Login is arranged before HomeActivity launches, so the drawer shows the account entries.
        AccountInfoActivityTest.loggedIn(store);
        HomeActivity home = AppHost.launch(HomeActivity.class, null);
        // The drawer content is a fragment found by id, and waiting for it keeps the casts below
        // from meeting null.
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer) != null);
        // Passing false opens the drawer without animation.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        RecyclerView account = ((AccountInfoController) ((ContentFragment) home.getSupportFragmentManager().findFragmentById(com.indiahandmade.R.id.drawer)).mContentViewBinding).loginContainer;
        // Waits until the first account row has a view holder, which exists only once the list is
        // laid out.
        AppHost.waitFor(() -> account.findViewHolderForAdapterPosition(0) != null);
        ((ItemNavDrawerAccountBinding) DataBindingUtil.getBinding(account.findViewHolderForAdapterPosition(0).itemView)).container.performClick();
        // Advancing the main looper by 300 ms lets tasks posted with a delay up to that long run
        // before follow looks for the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return (DashboardActivity) AppHost.follow(home);
    }

    @Test
    public void theDashboardShowsTheCustomersRecentOrdersAndViewAllOpensTheOrders() throws Exception {
        DashboardActivity dashboard = open();
        // Waits on an order number, since the orders arrive from the store after launch.
        AppHost.waitFor(() -> AppHost.texts(dashboard).contains("#100000003"));
        List<String> texts = AppHost.texts(dashboard);
        assertTrue(texts.toString(), texts.containsAll(List.of("Asha Verma", "asha@example.com", "Recent orders", "Addresses", "#100000002")));
        // Fragment 0 is the recent orders page, the pager's first.
        DashboardRecentOrdersFragment orders = (DashboardRecentOrdersFragment) dashboard.getSupportFragmentManager().getFragments().get(0);
        OrderListBinding3 binding = (OrderListBinding3) orders.mContentViewBinding;
        // mboundView6 stays GONE, and mboundView5 is the control that opens MyOrdersActivity, as
        // the next intent shows.
        assertEquals(View.GONE, binding.mboundView6.getVisibility());
        binding.mboundView5.performClick();
        assertEquals(MyOrdersActivity.class.getName(), AppHost.nextIntent(dashboard).getComponent().getClassName());
    }

    @Test
    public void theAddressesTabShowsTheDefaultAddressesAndOpensThemForEditing() throws Exception {
        DashboardActivity dashboard = open();
        dashboard.mContentViewBinding.tabLayout.getTabAt(1).select();
        // Selecting tab 1 creates the addresses page, which is then fragment 1 in the manager.
        DashboardAddressesFragment addresses = (DashboardAddressesFragment) dashboard.getSupportFragmentManager().getFragments().get(1);
        AddressBookBindingImpl2 binding = (AddressBookBindingImpl2) addresses.mContentViewBinding;
        // The address text stays empty until the store's addresses arrive.
        AppHost.waitFor(() -> binding.billingAddressView.getText().length() > 0);
        assertTrue(binding.billingAddressView.getText().toString().contains("12 Hawa Mahal Road"));
        assertTrue(binding.shippingAddressView.getText().toString().contains("Jaipur"));
        // Tapping the billing address opens it for editing, with address id 1 and an address count
        // of 2.
        binding.billingAddressView.performClick();
        Intent edit = AppHost.nextIntent(dashboard);
        assertEquals(AddEditAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("addressId"));
        assertEquals(2, edit.getIntExtra("addressCount", 0));
        // The add button opens the address book rather than the edit screen.
        binding.addAddressButton.performClick();
        assertEquals(AddressBookActivity.class.getName(), AppHost.nextIntent(dashboard).getComponent().getClassName());
    }

    @Test
    public void theReviewsTabShowsTheCustomersReviews() throws Exception {
        DashboardActivity dashboard = open();
        dashboard.mContentViewBinding.tabLayout.getTabAt(2).select();
        // Reviews load after the tab is selected; the test waits on one product name, then expects
        // the heading, a rating text and the other product too.
        AppHost.waitFor(() -> AppHost.texts(dashboard).contains("Banarasi Silk Stole"));
        assertTrue(AppHost.texts(dashboard).containsAll(List.of("My reviews", "3.5 stars", "Jaipur Blue Pottery Vase")));
        DashboardReviewsFragment reviews = (DashboardReviewsFragment) dashboard.getSupportFragmentManager().getFragments().get(2);
        ((ReviewListBindingImpl2) reviews.mContentViewBinding).viewAllReviewsButton.performClick();
        assertEquals(MyReviewListActivity.class.getName(), AppHost.nextIntent(dashboard).getComponent().getClassName());
    }

    @Test
    public void theRecentOrdersTabShownAgainListsEachOrderOnce() throws Exception {
        DashboardActivity dashboard = open();
        AppHost.waitFor(() -> AppHost.texts(dashboard).contains("#100000003"));
        DashboardRecentOrdersFragment orders = (DashboardRecentOrdersFragment) dashboard.getSupportFragmentManager().getFragments().get(0);
        // Records the item count after the first load, to compare with the count after the view is
        // rebuilt.
        int count = orders.mContentViewBinding.recyclerView.getAdapter().getItemCount();
        // the pager keeps one page beside the current one: the orders' view goes and comes back
        dashboard.mContentViewBinding.viewPager.setCurrentItem(2, false);
        // Waits until the orders view is gone, so the next selection has to rebuild it.
        AppHost.waitFor(() -> orders.getView() == null);
        dashboard.mContentViewBinding.tabLayout.getTabAt(0).select();
        // Back on tab 0, the test waits for a new view with mEnabledFlag false and then expects
        // the same item count, so rebuilding the view must not add the orders a second time.
        AppHost.waitFor(() -> orders.getView() != null && Boolean.FALSE.equals(orders.mContentViewBinding.mEnabledFlag));
        assertEquals(count, orders.mContentViewBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCustomerWithoutOrdersSeesTheEmptyListAndAnExpiredSessionTheStoresMessage() throws Exception {
        DashboardActivity dashboard = open();
        // Maps the login session to customer 2 on the store, a customer the test expects to have
        // no orders.
        store.sessions.put("asha-session", "2");
        DashboardRecentOrdersFragment orders = new DashboardRecentOrdersFragment();
        // A fresh orders fragment is added without a container and committed at once, so it loads
        // under the changed session.
        dashboard.getSupportFragmentManager().beginTransaction().add(orders, null).commitNow();
        OrderListBinding3 binding = (OrderListBinding3) orders.mContentViewBinding;
        AppHost.waitFor(() -> binding.mModel != null);
        // Applies pending bindings so the visibilities read next reflect the loaded model.
        binding.executePendingBindings();
        // For the empty order list, mboundView2 is shown and mboundView4 is hidden.
        assertEquals(View.VISIBLE, binding.mboundView2.getVisibility());
        assertEquals(View.GONE, binding.mboundView4.getVisibility());

        // With every session cleared, a new dashboard's requests are refused and the store's
        // expired-session message appears in a dialog.
        store.sessions.clear();
        DashboardActivity expired = (DashboardActivity) AppHost.launch(DashboardActivity.class, new Intent(dashboard, DashboardActivity.class));
        AppHost.waitFor(() -> expired.getMCustomDialog() != null && expired.getMCustomDialog().isShowing());
        assertTrue(AppHost.textsOf(expired.getMCustomDialog().getWindow().getDecorView()).contains("Your session has expired. Log in again."));
    }
}
