/*
 * Tests the credit memo flow of a seller's order. Before each test seller 5 logs in. The order
 * screen of order 000000101 starts the memo form for result with request 1015, and the form
 * refunds the chosen quantities offline and finishes with RESULT_OK. Handing that result back to
 * the order screen makes it reload its credit memo list. A second test seeds a memo in the store,
 * follows the refunds list to the memo details and mails the memo, which the store records as a
 * seller mail. A third refuses refunding more than remains. order101 reads the order straight from
 * the server's JSON, so assertions see what the store saved.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.CreditMemoDetailsBinding2;
import app.databinding2.CreditMemoFormBinding2;
import app.databinding2.CreditMemoListBindingImpl;
import app.databinding2.CreditMemoItemBinding;
import app.databinding2.OrderDetailsBindingImpl;
import app.databinding2.SellerOrderDetailsBinding;
import app.seller.fragments.CreditMemoDetailsFragment;
import app.seller.fragments.RefundsFragment;
import stubs.AppHost;
import stubs.StoreServer;

/** The credit memo of a seller's order, as the order's screen opens it, and the order's screen after it. */
@RunWith(RobolectricTestRunner.class)
public class CreateCreditMemoActivityTest {
    private StoreServer store;

    @Before
    public void startStore() throws Exception {
        store = AppHost.startStore();
        // SellerSession.logIn logs seller 5 in against this server before each test. Every test
        // below acts as that seller.
        SellerSession.logIn(store, "5");
    }

    @After
    public void stopStore() {
        store.stop();
    }

    private static CreditMemoItemBinding row(RecyclerView list, int position) {
        // Scrolling first lets the RecyclerView bind the row, because an off-screen position has
        // no view holder to read.
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private JsonNode order101() {
        // This is the first order of the first seller account, which these tests treat as order
        // 000000101.
        return store.store.get("sellerAccounts").get(0).get("orders").get(0);
    }

    /** The credit memo form as the order's credit memo button opens it (request 1015). */
    private static ShadowActivity.IntentForResult openForm(SellerOrderDetailsActivity order) {
        SellerOrderDetailsBinding items = SellerOrderDetailsActivityTest.items(order, "complete");
        // The button is checked to be visible before it is clicked, so a hidden button fails here
        // instead of at the started-activity lookup below.
        assertEquals(View.VISIBLE, items.getCreditMemoButton().getVisibility());
        items.getCreditMemoButton().performClick();
        // The form is started for result. The returned request is kept so the test can launch the
        // form from its intent and later send the result back with the same intent.
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(1015, request.requestCode);
        assertEquals(CreateCreditMemoActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    @Test
    public void aCreditMemoForChosenQuantitiesRefundsTheirAmountAndTheOrderReloads() {
        SellerOrderDetailsActivity order = SellerOrderDetailsActivityTest.open("000000101");
        ShadowActivity.IntentForResult request = openForm(order);
        CreateCreditMemoActivity memo = AppHost.launch(CreateCreditMemoActivity.class, request.intent);
        // The form fills creditMemo only after the store's answer arrives, so rows are read only
        // after that.
        AppHost.waitFor(() -> memo.binding.creditMemo != null);
        CreditMemoFormBinding2 form = (CreditMemoFormBinding2) memo.binding;
        assertEquals("Longpi Black Kettle", row(form.itemsRv, 0).productNameTv.getText().toString());
        // Refunding one unit of the first item and none of the second gives a memo amount of 2150,
        // shown as ₹2,150.00 in the toast below.
        row(form.itemsRv, 0).qtyToRefundEt.setText("1");
        row(form.itemsRv, 1).qtyToRefundEt.setText("0");
        form.refundOfflineButton.performClick();

        AppHost.waitFor(memo::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(memo).getResultCode());
        assertEquals("You created the credit memo of ₹2,150.00.", ShadowToast.getTextOfLatestToast());
        JsonNode credited = order101().get("creditMemos").get(0);
        assertEquals(2150, credited.get("amount").asDouble(), 0.001);
        assertTrue(credited.get("offline").asBoolean());
        // After a partial refund the item counts one refunded unit and the order stays complete.
        assertEquals(1, order101().get("items").get(0).get("refunded").asInt());
        assertEquals("complete", order101().get("status").asText());

        // The result the form set is delivered to the order screen, and that delivery is what
        // makes the order reload its memos.
        shadowOf(order).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        AppHost.waitFor(() -> order.binding.mOrderDetails.getCreditMemoList().size() == 1);
        SellerOrderDetailsActivityTest.items(order, "complete");
        assertTrue(AppHost.texts(order).contains("₹2,150.00"));
    }

    @Test
    public void theCreditMemoOpensFromTheOrdersRefundsAndMailingItIsRecordedByTheStore() {
        ((ObjectNode) order101()).withArray("creditMemos").addObject().put("id", "7").put("amount", 740).putObject("items").put("105", 1);
        SellerOrderDetailsActivity order = SellerOrderDetailsActivityTest.open("000000101");
        SellerOrderDetailsActivityTest.items(order, "complete");
        // The test waits for the order's menu listener to be set before clicking mboundView5,
        // which opens the RefundsFragment.
        AppHost.waitFor(() -> order.getMenuItemClickListener() != null);
        ((OrderDetailsBindingImpl) order.binding).mboundView5.performClick();
        AppHost.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag(RefundsFragment.class.getSimpleName()) != null);
        RefundsFragment refunds = (RefundsFragment) order.getSupportFragmentManager().findFragmentByTag(RefundsFragment.class.getSimpleName());
        AppHost.waitFor(() -> refunds.getView() != null);
        RecyclerView list = refunds.binding.refundsList;
        list.scrollToPosition(0);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        CreditMemoListBindingImpl row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("#7", row.countView.getText().toString());
        row.detailsLayout.performClick();

        // The details fragment is added to the refunds fragment's child manager, not the
        // activity's, so it is looked up there.
        AppHost.waitFor(() -> refunds.getChildFragmentManager().findFragmentByTag(CreditMemoDetailsFragment.class.getSimpleName()) != null);
        CreditMemoDetailsFragment details = (CreditMemoDetailsFragment) refunds.getChildFragmentManager().findFragmentByTag(CreditMemoDetailsFragment.class.getSimpleName());
        AppHost.waitFor(() -> details.binding.creditMemo != null);
        CreditMemoDetailsBinding2 sheet = (CreditMemoDetailsBinding2) details.binding;
        assertEquals("Credit Memo #7", sheet.getMainHeadingText().getText().toString());
        // The seeded memo lists one item, so the details list has a single row.
        assertEquals(1, sheet.itemsList.getAdapter().getItemCount());
        // getCancelButton starts the mailing: it opens a confirm dialog, and confirming makes the
        // store record one seller mail.
        sheet.getCancelButton().performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> store.sellerMails.size() == 1);
        assertEquals("creditMemo", store.sellerMails.get(0).get("type").asText());
        assertEquals("7", store.sellerMails.get(0).get("id").asText());
        // The mail goes to the address the store holds for the order's customer.
        assertEquals("asha@example.com", store.sellerMails.get(0).get("to").asText());
    }

    @Test
    public void moreThanIsLeftToRefundIsRefusedAndTheFormStaysOpen() {
        SellerOrderDetailsActivity order = SellerOrderDetailsActivityTest.open("000000101");
        CreateCreditMemoActivity memo = AppHost.launch(CreateCreditMemoActivity.class, openForm(order).intent);
        AppHost.waitFor(() -> memo.binding.creditMemo != null);
        CreditMemoFormBinding2 form = (CreditMemoFormBinding2) memo.binding;
        // Three units is more than is left to refund for this item, so the form shows a toast and
        // stays open.
        row(form.itemsRv, 0).qtyToRefundEt.setText("3");
        form.refundOfflineButton.performClick();
        AppHost.waitFor(() -> "The quantity to refund is more than is left to refund.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(memo.isFinishing());
        // The order still has no creditMemos field, so the store saved nothing.
        assertFalse(order101().has("creditMemos"));
    }
}
