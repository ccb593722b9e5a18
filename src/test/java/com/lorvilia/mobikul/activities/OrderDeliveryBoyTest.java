package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.DeliveryBoyDetailsDialog;
import app.checkout.payment.DeliveryBoysScreen;
import app.checkout.payment.DeliveryTrackingFragment;
import app.databinding.ChatMessageBinding;
import app.databinding.DeliveryBoyDetailsBindingImpl;
import app.databinding.DeliveryReviewBinding;
import app.util.LocaleUtils;

import com.google.firebase.database.FirebaseDatabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.GeocoderService;
import stubs.StoreServer;

/**
 * The delivery boy of an order, as the order details list him: his card, tracking, chat and review
 * against the stub store.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDeliveryBoyTest {
    private StoreServer store;
    /**
     * Set by deliveryBoy(); reviewForm() looks up its dialog here, so deliveryBoy() must run
     * first.
     */
    private OrderDetailsActivity details;

    @After
    public void stopStore() {
        // store stays null when a test fails before starting it.
        if (store != null) store.stop();
        // Places given to the geocoder in one test must not answer in the next.
        GeocoderService.reset();
        // the chat's database lives as long as the process: the conversation goes, as another test writes to it
        FirebaseDatabase.getInstance().getReference("deliveryChat/5/1").setValue(null);
    }

    /** The delivery boy of the customer's order, as the order details screen lists him under the ordered items. */
    private DeliveryBoyDetailsBindingImpl deliveryBoy(String incrementId) {
        Context context = RuntimeEnvironment.getApplication();
        // Every call launches a fresh details screen and replaces details, so later lookups go to
        // the newest one.
        details = AppHost.launch(OrderDetailsActivity.class, new Intent(context, OrderDetailsActivity.class).putExtra("incrementId", incrementId));
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryBoysScreen.class.getSimpleName()) != null);
        DeliveryBoysScreen screen = (DeliveryBoysScreen) details.getSupportFragmentManager().findFragmentByTag(DeliveryBoysScreen.class.getSimpleName());
        RecyclerView list = screen.progress().historyList;
        // The order is expected to list exactly one delivery boy.
        AppHost.waitFor(() -> list.getChildCount() == 1);
        return (DeliveryBoyDetailsBindingImpl) DataBindingUtil.getBinding(list.getChildAt(0));
    }

    private DeliveryReviewBinding reviewForm(DeliveryBoyDetailsBindingImpl deliveryBoy) {
        deliveryBoy.getButtonDetails().performClick();
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryBoyDetailsDialog.class.getSimpleName()) != null);
        return ((DeliveryBoyDetailsDialog) details.getSupportFragmentManager().findFragmentByTag(DeliveryBoyDetailsDialog.class.getSimpleName())).binding;
    }

    @Test
    public void theCustomerSeesTheDeliveryBoyOfAnOrderAndTracksHim() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // the customer's street, 2.9 km north of the delivery boy
        Address home = new Address(Locale.US);
        home.setAddressLine(0, "4 Ghat Lane");
        home.setLatitude(25.3437);
        home.setLongitude(82.9739);
        // Placed before tracking opens, so the customer's address resolves to these coordinates.
        GeocoderService.place(home);

        DeliveryBoyDetailsBindingImpl deliveryBoy = deliveryBoy("100000002");
        assertEquals("Ramesh Kumar", deliveryBoy.nameText.getText().toString());
        assertEquals("Contact: 9822233344", deliveryBoy.phoneText.getText().toString());
        assertEquals("Vehicle no.: UP65 AB 1180", deliveryBoy.statusText.getText().toString());
        assertEquals("OTP: 7310", deliveryBoy.emailText.getText().toString());
        // not delivered yet: he can be chatted with and tracked, not reviewed
        assertEquals(View.VISIBLE, deliveryBoy.getButtonTrack().getVisibility());
        assertEquals(View.GONE, deliveryBoy.getLayoutActions().getVisibility());

        deliveryBoy.getButtonTrack().performClick();
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryTrackingFragment.class.getSimpleName()) != null);
        DeliveryTrackingFragment tracking = (DeliveryTrackingFragment) details.getSupportFragmentManager().findFragmentByTag(DeliveryTrackingFragment.class.getSimpleName());
        // the addresses reach the map as plain text, the delivery boy where the store says he is
        assertEquals("Asha Verma 4 Ghat Lane Varanasi, Uttar Pradesh 221001 IN T: 9876543210", tracking.requireArguments().getString("customerAddress"));
        assertEquals("India Handmade 22 MI Road Jaipur, Rajasthan 302001", tracking.requireArguments().getString("adminAddress"));
        // 25.3437 − 25.3176 = 0.0261° of latitude, about 0.0261 × 111 km ≈ 2.9 km, the gap the
        // comment above gives.
        assertEquals(25.3176, tracking.getDeliveryBoyLocation().latitude, 1e-9);
        assertEquals(25.3437, tracking.getCustomerLocation().latitude, 1e-9);
        // The estimate arrives after the map has both positions, so the test waits for it.
        AppHost.waitFor(() -> tracking.binding.footerText.getText().toString().equals("7 min"));
    }

    @Test
    public void aDeliveryBoyWhosePositionIsUnknownCannotBeTracked() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // Changed before the order is opened, as the screen reads the delivery boy only when it
        // loads. The test relies on delivery boy "1" being the one listed for order 100000002.
        for (JsonNode boy : store.store.get("sellerAccounts").get(0).get("deliveryBoys")) {
            if (boy.get("id").asText().equals("1")) ((ObjectNode) boy).remove("latitude");
        }
        DeliveryBoyDetailsBindingImpl deliveryBoy = deliveryBoy("100000002");
        deliveryBoy.getButtonTrack().performClick();
        // Read without waiting: the refusal comes straight from the click, and no tracking
        // fragment is added.
        assertEquals("The delivery boy cannot be tracked yet.", ShadowToast.getTextOfLatestToast());
        assertNull(details.getSupportFragmentManager().findFragmentByTag(DeliveryTrackingFragment.class.getSimpleName()));
    }

    @Test
    public void theEstimateWaitsForTheCustomersAddressOnTheMap() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // No address is placed with the geocoder here.
        deliveryBoy("100000002").getButtonTrack().performClick();
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryTrackingFragment.class.getSimpleName()) != null);
        DeliveryTrackingFragment tracking = (DeliveryTrackingFragment) details.getSupportFragmentManager().findFragmentByTag(DeliveryTrackingFragment.class.getSimpleName());
        // the geocoder does not know the address: no estimate
        AppHost.waitFor(() -> tracking.binding.footerText.getText().toString().equals("Not available"));
        assertNull(tracking.getCustomerLocation());
    }

    @Test
    public void theChatWithTheDeliveryBoyShowsTheConversationsMessages() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        Context context = RuntimeEnvironment.getApplication();
        // Written before the chat opens, so the customer id it reads is "1".
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerId", "1").commit();
        // the delivery boy's app wrote a message to the customer's conversation with the seller's delivery boys
        Map<String, Object> message = new HashMap<>();
        message.put("msg", "I am at the gate");
        // An id other than the customer's marks the message as the delivery boy's, so it shows
        // with the avatar.
        message.put("id", "deliveryboy-1");
        message.put("name", "Ramesh Kumar");
        // push() adds the message under a new generated key, so it does not replace earlier
        // messages.
        FirebaseDatabase.getInstance().getReference("deliveryChat/5/1").push().setValue(message);

        deliveryBoy("100000002").getButtonChat().performClick();
        Intent intent = AppHost.nextIntent(details);
        assertEquals(DeliveryChatActivity.class.getName(), intent.getComponent().getClassName());
        DeliveryChatActivity chat = AppHost.launch(DeliveryChatActivity.class, intent);
        RecyclerView messages = chat.contentViewBinding.resultsList;
        // Only the message pushed above is in the conversation; the @After hook clears it again.
        AppHost.waitFor(() -> messages.getChildCount() == 1);
        assertEquals("I am at the gate", ((ChatMessageBinding) DataBindingUtil.getBinding(messages.getChildAt(0))).messageText.getText().toString());

        chat.contentViewBinding.queryField.setText("Coming down");
        // clearButton sends the field's text, so the list grows to two messages.
        chat.contentViewBinding.clearButton.performClick();
        AppHost.waitFor(() -> messages.getChildCount() == 2);
        ChatMessageBinding sent = (ChatMessageBinding) DataBindingUtil.getBinding(messages.getChildAt(1));
        assertEquals("Coming down", sent.messageText.getText().toString());
        // the customer's own message sits on the right, without the avatar
        assertEquals(View.GONE, sent.avatarImage.getVisibility());
        assertEquals(View.VISIBLE, ((ChatMessageBinding) DataBindingUtil.getBinding(messages.getChildAt(0))).avatarImage.getVisibility());
    }

    @Test
    public void theCustomerReviewsTheDeliveryBoyWhoBroughtTheOrderAndTheStoreKeepsIt() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        DeliveryBoyDetailsBindingImpl deliveryBoy = deliveryBoy("100000001");
        assertEquals("Manoj Das", deliveryBoy.nameText.getText().toString());
        // delivered: no rating yet, and the review button instead of chat and tracking
        assertEquals(View.GONE, deliveryBoy.ratingText.getVisibility());
        assertEquals(View.GONE, deliveryBoy.getLayoutCompleted().getVisibility());

        DeliveryReviewBinding form = reviewForm(deliveryBoy);
        form.ratingBar.setRating(4);
        form.mNickNameEditText.setText("Asha");
        form.mSummaryEditText.setText("On time");
        form.commentText.setText("Came before noon and called ahead.");
        form.submitButton.performClick();

        // The stub store records each review it takes; the send is asynchronous, hence the wait.
        AppHost.waitFor(() -> store.deliveryBoyReviews.size() == 1);
        JsonNode review = store.deliveryBoyReviews.get(0);
        // Order 100000001 was brought by delivery boy "3"; the customer id comes from the login.
        assertEquals("3", review.get("deliveryBoyId").asText());
        assertEquals("1", review.get("customerId").asText());
        assertEquals(4, review.get("rating").asInt());
        assertEquals("Asha", review.get("nickName").asText());
        // The summary field reaches the store as "title".
        assertEquals("On time", review.get("title").asText());
        assertEquals("Came before noon and called ahead.", review.get("comment").asText());
        // After a successful send the dialog closes itself.
        AppHost.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(DeliveryBoyDetailsDialog.class.getSimpleName()) == null);
        assertEquals("Thank you: your review of the delivery boy has been submitted.", ShadowToast.getTextOfLatestToast());
        // the delivery boy's rating is now that of his reviews
        assertEquals("4.0", deliveryBoy("100000001").ratingText.getText().toString());
    }

    @Test
    public void aReviewNeedsStarsAndEveryField() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        DeliveryReviewBinding form = reviewForm(deliveryBoy("100000001"));
        form.mNickNameEditText.setText("Asha");
        form.commentText.setText("Fine");
        // Sent with no stars and no summary: both refusals appear at once, and the filled nickname
        // gets no error.
        form.submitButton.performClick();
        assertEquals("Give the delivery boy one to five stars.", ShadowToast.getTextOfLatestToast());
        assertEquals("This field is required.", form.mSummaryEditText.getError().toString());
        assertNull(form.mNickNameEditText.getError());

        // With stars but still no summary, the form is refused again.
        form.ratingBar.setRating(5);
        form.submitButton.performClick();
        assertEquals("This field is required.", form.mSummaryEditText.getError().toString());
        // Gives any request that slipped out time to reach the store before checking that none
        // did.
        Thread.sleep(200);
        AppHost.waitFor(() -> true);
        assertTrue(store.deliveryBoyReviews.isEmpty());
    }

    @Test
    public void aReviewTheStoreCouldNotTakeIsSentAgainFromTheRetryDialog() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        DeliveryReviewBinding form = reviewForm(deliveryBoy("100000001"));
        form.ratingBar.setRating(5);
        form.mNickNameEditText.setText("Asha");
        form.mSummaryEditText.setText("Quick");
        form.commentText.setText("Handed over with care.");
        // While unavailable the stub store fails every request, so nothing is recorded.
        store.unavailable = true;
        form.submitButton.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The store could not answer your request.", ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        assertTrue(store.deliveryBoyReviews.isEmpty());

        store.unavailable = false;
        // The retry resends the form as filled, without it being filled in again.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> store.deliveryBoyReviews.size() == 1);
        assertEquals("Handed over with care.", store.deliveryBoyReviews.get(0).get("comment").asText());
    }

    @Test
    public void aReviewTheStoreRefusedIsSentAgainFromItsDialog() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        DeliveryReviewBinding form = reviewForm(deliveryBoy("100000001"));
        form.ratingBar.setRating(3);
        form.mNickNameEditText.setText("Asha");
        form.mSummaryEditText.setText("Late");
        form.commentText.setText("Came after six.");
        // Without this session the store refuses the request as an expired login.
        store.sessions.remove("asha-session");
        form.submitButton.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Log in again.", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());

        // The session is restored for customer "1" before the dialog's button resends.
        store.sessions.put("asha-session", "1");
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> store.deliveryBoyReviews.size() == 1);
        assertEquals("Came after six.", store.deliveryBoyReviews.get(0).get("comment").asText());
    }
}
