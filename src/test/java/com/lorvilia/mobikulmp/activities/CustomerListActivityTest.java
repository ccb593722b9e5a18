/*
 * Tests the seller's customer list. After seller 5 logs in, the list loads the three customers the
 * store holds for that seller. The filter fragment, opened from the menu, narrows them by name or
 * e-mail, keeps the entered name when opened again, and its clear button brings all three back. A
 * filter that matches no one shows the empty text and hides the list.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding2.CustomerQuoteBinding;
import app.seller.fragments.CustomerListFilterFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's customers, opened from the seller's menu, and their filter. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
    }

    @After
    public void stopStore() {
        store.stop();
    }

    /** How many customers the list holds, once the store has answered. */
    private static int count(CustomerListActivity customers) {
        // Returns -1 until the binding has the store's answer, so a wait for a count never reads
        // the adapter too early; an answer with no customers gives 0, not -1.
        return customers.binding.mcustomers == null ? -1 : customers.binding.customersRv.getAdapter().getItemCount();
    }

    private static CustomerQuoteBinding openFilter(CustomerListActivity customers) {
        // Clicking the filter menu item adds the fragment under its simple class name as the tag,
        // which is how it is found here.
        shadowOf(customers).clickMenuItem(com.indiahandmade.R.id.filter);
        AppHost.waitFor(() -> customers.getSupportFragmentManager().findFragmentByTag(CustomerListFilterFragment.class.getSimpleName()) != null);
        return (CustomerQuoteBinding) ((CustomerListFilterFragment) customers.getSupportFragmentManager()
                .findFragmentByTag(CustomerListFilterFragment.class.getSimpleName())).binding;
    }

    @Test
    public void theListShowsTheSellersCustomersAndFiltersThemByName() {
        SellerSession.logIn(store, "5");
        CustomerListActivity customers = AppHost.launch(CustomerListActivity.class, null);
        AppHost.waitFor(() -> count(customers) == 3);
        // The first customer's row shows the customer's contact details, city, an amount formatted
        // in rupees and a count.
        assertTrue(AppHost.texts(customers).containsAll(List.of("Asha Verma", "asha@example.com", "9876543210", "Jaipur", "₹7,190.00", "2")));
        // The list keeps the store's order, so the third customer is at index 2.
        assertEquals("Neha Singh", customers.binding.mcustomers.getCustomerList().get(2).getCustomerName());

        CustomerQuoteBinding filter = openFilter(customers);
        // A lower-case part of the name is enough to match.
        filter.customerNameEdt.setText("kiran");
        filter.submit.performClick();
        AppHost.waitFor(() -> count(customers) == 1);
        assertTrue(AppHost.texts(customers).contains("Kiran Patel"));
        assertFalse(AppHost.texts(customers).contains("Asha Verma"));

        CustomerQuoteBinding again = openFilter(customers);
        // When reopened, the filter shows the value applied last.
        assertEquals("kiran", again.customerNameEdt.getText().toString());
        // Clearing the filter reloads the full list of three.
        again.clearLabelButton.performClick();
        AppHost.waitFor(() -> count(customers) == 3);
    }

    @Test
    public void aFilterNoCustomerMatchesShowsThatThereAreNone() {
        SellerSession.logIn(store, "5");
        CustomerListActivity customers = AppHost.launch(CustomerListActivity.class, null);
        AppHost.waitFor(() -> count(customers) == 3);
        CustomerQuoteBinding filter = openFilter(customers);
        filter.customerEmailEdt.setText("nobody@");
        filter.submit.performClick();
        // With no match, the list is hidden and the empty text is shown.
        AppHost.waitFor(() -> customers.binding.emptyTv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, customers.binding.customersRv.getVisibility());
    }
}
