/*
 * Drives the seller's transaction screens under Robolectric, with a store server started and
 * stopped around each test. Tests log in, launch the list and read its binding: the summary
 * amounts, and the payout rows reached through the row helper. They also load the next page
 * through the scroll listener and open a payout's details screen from a row. Other tests check
 * that a withdrawal request is recorded only once, that the last list seen is shown while the
 * store is down, and that a non-seller is turned away. The last test checks that the filter's
 * dates and id narrow the list.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding2.SellerTransactionItemBinding;
import app.databinding2.TransactionFormBinding;
import app.databinding2.TransactionListBindingImpl;
import app.listeners2.TransactionsScrollListener;
import app.seller.fragments.OrderDatePickerDialog;
import app.seller.fragments.SellerTransactionsFilterFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The seller's transactions: the payment summary, the payouts page by page, one payout's details, the withdrawal request. */
@RunWith(RobolectricTestRunner.class)
public class SellerTransactionsListActivityTest {
    /**
     * Replaced for every test; tests read its withdrawal requests and set its unavailable flag.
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

    /**
     * A RecyclerView binds only the rows near its viewport, so the helper scrolls to the position
     * and waits for its holder before reading the row's binding.
     */
    private static SellerTransactionItemBinding row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // DataBindingUtil returns the binding that was attached to the row's view when it was
        // inflated.
        return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theListPagesThroughTheSellersPayoutsAndOpensOne() throws Exception {
        SellerSession.logIn(store, "5");
        SellerTransactionsListActivity transactions = AppHost.launch(SellerTransactionsListActivity.class, null);
        TransactionListBindingImpl binding = (TransactionListBindingImpl) transactions.binding;
        AppHost.waitFor(() -> binding.transactionData != null);
        // Amounts are shown in rupees, with digit grouping and two decimals.
        assertEquals("₹9,630.00", binding.saleText.getText().toString());
        assertEquals("₹963.00", binding.commissionText.getText().toString());
        assertEquals("₹2,167.00", binding.remainingText.getText().toString());
        // The first page holds four payouts, starting at T-506, and T-501 appears last once the
        // next page is in.
        assertEquals(4, binding.transactionData.getSellerTransactionList().size());
        assertEquals("#T-506", row(binding.transactionsList, 0).getTransactionIdText().getText().toString());

        // Scrolls to the last loaded row so it is in view before the listener is called.
        row(binding.transactionsList, 3);
        // Passes the idle scroll state to the listener directly, which makes it fetch the next
        // page from the store, as the wait below shows.
        new TransactionsScrollListener(transactions).onScrollStateChanged(binding.transactionsList, RecyclerView.SCROLL_STATE_IDLE);
        // The 4 loaded payouts plus a second page of 2 make 6, running from T-506 down to T-501.
        AppHost.waitFor(() -> binding.transactionData.getSellerTransactionList().size() == 6);
        assertEquals("#T-501", row(binding.transactionsList, 5).getTransactionIdText().getText().toString());

        // Clicking a row starts the details activity, but Robolectric only records the intent, so
        // the test launches the activity itself with that intent.
        row(binding.transactionsList, 5).getTransactionItemRoot().performClick();
        Intent details = AppHost.nextIntent(transactions);
        assertEquals(SellerTransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row shows #T-501, but the extra carries the bare id T-501.
        assertEquals("T-501", details.getStringExtra("transactionId"));
        SellerTransactionDetailsActivity payout = AppHost.launch(SellerTransactionDetailsActivity.class, details);
        // Waits until the payout has loaded and both of its order rows are laid out.
        AppHost.waitFor(() -> payout.mContentViewBinding.transaction != null && payout.mContentViewBinding.ordersRv.getChildCount() == 2);
        List<String> texts = AppHost.texts(payout);
        assertTrue(texts.containsAll(List.of("₹2,000.00", "Bank transfer", "First payout", "Order #000000101", "Longpi Black Kettle", "Blue Pottery Coasters")));
    }

    @Test
    public void aWithdrawalRequestIsRecordedOnceWithWhatIsLeftToPayOut() {
        SellerSession.logIn(store, "5");
        SellerTransactionsListActivity transactions = AppHost.launch(SellerTransactionsListActivity.class, null);
        TransactionListBindingImpl binding = (TransactionListBindingImpl) transactions.binding;
        AppHost.waitFor(() -> binding.transactionData != null);
        binding.withdrawButton.performClick();
        // The result comes back as a toast, and the amount requested is the remaining ₹2,167.00
        // from the summary.
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your request to withdraw ₹2,167.00 is sent to the admin.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.withdrawalRequests.size());
        // The request is stored under seller id 5, with the amount as a number.
        assertEquals("5", store.withdrawalRequests.get(0).get("sellerId").asText());
        assertEquals(2167.0, store.withdrawalRequests.get(0).get("amount").asDouble(), 0.001);

        // Clears the recorded toasts so the wait below sees only the toast from the second click.
        ShadowToast.reset();
        binding.withdrawButton.performClick();
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("A withdrawal request is already waiting for the admin.", ShadowToast.getTextOfLatestToast());
        // The second request is refused, and the store still holds one.
        assertEquals(1, store.withdrawalRequests.size());
    }

    @Test
    public void withoutTheStoreTheLastListSeenIsShownAndElseARetryIsOffered() {
        SellerSession.logIn(store, "5");
        // A first successful load lets the app keep the list it saw.
        SellerTransactionsListActivity seen = AppHost.launch(SellerTransactionsListActivity.class, null);
        AppHost.waitFor(() -> seen.binding.transactionData != null);
        store.unavailable = true;
        // A second launch while the store is down still shows the four payouts from the earlier
        // load.
        SellerTransactionsListActivity offline = AppHost.launch(SellerTransactionsListActivity.class, null);
        AppHost.waitFor(() -> offline.binding.transactionData != null);
        assertEquals(4, offline.binding.transactionData.getSellerTransactionList().size());

        // Customer 6 has no list kept from an earlier load, so with the store down the screen can
        // only offer a retry dialog.
        SellerSession.logIn(store, "6");
        SellerTransactionsListActivity never = AppHost.launch(SellerTransactionsListActivity.class, null);
        AppHost.waitFor(() -> never.getMCustomDialog() != null && never.getMCustomDialog().isShowing());
        store.unavailable = false;
        // The session is switched back to customer 5 before retrying, so the retried call loads
        // for that seller.
        SellerSession.logIn(store, "5");
        never.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> never.binding.transactionData != null);
        // After the retried load, pageNumber reads 2.
        assertEquals(2, never.pageNumber);
    }

    @Test
    public void aCustomerWhoIsNoSellerIsToldSoAndOkClosesTheList() {
        // Customer 1 is logged in with the seller flag set, yet the store answers that only a
        // seller has transactions.
        SellerSession.logIn(store, "1");
        SellerTransactionsListActivity transactions = AppHost.launch(SellerTransactionsListActivity.class, null);
        AppHost.waitFor(() -> transactions.getMCustomDialog() != null && transactions.getMCustomDialog().isShowing());
        assertTrue(AppHost.textsOf(transactions.getMCustomDialog().getWindow().getDecorView()).contains("Only a seller has transactions."));
        transactions.getMCustomDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK finishes the activity.
        AppHost.waitFor(transactions::isFinishing);
    }

    private static TransactionFormBinding openFilter(SellerTransactionsListActivity transactions) {
        // Opens the filter from the toolbar menu, then finds its fragment by the tag of its
        // class's simple name.
        shadowOf(transactions).clickMenuItem(com.indiahandmade.R.id.filter);
        AppHost.waitFor(() -> transactions.getSupportFragmentManager().findFragmentByTag(SellerTransactionsFilterFragment.class.getSimpleName()) != null);
        return ((SellerTransactionsFilterFragment) transactions.getSupportFragmentManager()
                .findFragmentByTag(SellerTransactionsFilterFragment.class.getSimpleName())).contentViewBinding();
    }

    /** Picks a date in the filter's date field (from or to) with the date picker it opens. */
    private static void pick(SellerTransactionsListActivity transactions, android.widget.TextView field, int year, int month, int day) {
        // Tapping the field opens the date picker dialog fragment.
        field.performClick();
        AppHost.waitFor(() -> transactions.getSupportFragmentManager().findFragmentByTag(OrderDatePickerDialog.class.getSimpleName()) != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((OrderDatePickerDialog) transactions.getSupportFragmentManager()
                .findFragmentByTag(OrderDatePickerDialog.class.getSimpleName())).getDialog();
        // updateDate takes a zero-based month, so 10 means November and 11 means December.
        picker.updateDate(year, month, day);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the picked date is written to the field before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilterShowsThePayoutsMadeBetweenItsDatesAndOfItsId() {
        SellerSession.logIn(store, "5");
        SellerTransactionsListActivity transactions = AppHost.launch(SellerTransactionsListActivity.class, null);
        AppHost.waitFor(() -> transactions.binding.transactionData != null);
        TransactionFormBinding filter = openFilter(transactions);
        // The range runs from 15 November 2026 to 5 December 2026.
        pick(transactions, filter.firstInput, 2026, 10, 15);
        pick(transactions, filter.secondInput, 2026, 11, 5);
        // The date is shown as MM/dd/yy, so 5 December 2026 becomes 12/05/26.
        assertEquals("12/05/26", filter.secondInput.getText().toString());
        filter.applyButton.performClick();
        // Three payouts fall in the range, listed from T-504 down to T-502.
        AppHost.waitFor(() -> transactions.binding.transactionData.getSellerTransactionList().size() == 3);
        assertEquals("#T-504", row(transactions.binding.transactionsList, 0).getTransactionIdText().getText().toString());
        assertEquals("#T-502", row(transactions.binding.transactionsList, 2).getTransactionIdText().getText().toString());

        // Reads the binding of the filter fragment that is now shown, not the earlier one.
        TransactionFormBinding again = openFilter(transactions);
        // The id is typed without the T- prefix and still matches only T-503.
        again.transactionInput.setText("503");
        again.applyButton.performClick();
        AppHost.waitFor(() -> transactions.binding.transactionData.getSellerTransactionList().size() == 1);
        assertEquals("#T-503", row(transactions.binding.transactionsList, 0).getTransactionIdText().getText().toString());
    }
}
