/*
 * Checks the delivery chat screen against the Firebase Realtime Database under Robolectric. chat()
 * starts the stub store, logs in customer 1, stores that id in the secure preferences and launches
 * the activity with the extras a delivery boy's chat button supplies. conversation() then reads
 * back what the database holds for that seller and customer. The single test types a
 * whitespace-only message, taps the send control and expects the conversation to stay empty.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.databinding.SendMessageBinding;
import app.util.LocaleUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class DeliveryChatActivityTest {
    /**
     * Set by chat() and stopped after each test; it is null-checked because a test can fail before
     * chat() runs.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The chat, opened as a delivery boy's chat button opens it. */
    private SendMessageBinding chat(String sellerId) throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        Context context = RuntimeEnvironment.getApplication();
        // Writes customer id 1 into the encrypted "secureCustomerPreference" file, matching the
        // userId extra below; commit() finishes the write before the activity is launched.
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerId", "1").commit();
        Intent intent = new Intent(context, DeliveryChatActivity.class).putExtra("accountType", "customer").putExtra("sellerId", sellerId).putExtra("userId", "1");
        return (SendMessageBinding) AppHost.launch(DeliveryChatActivity.class, intent).contentViewBinding;
    }

    /** The messages of the customer's conversation with the seller's delivery boys, as the chat store holds them. */
    private static List<DataSnapshot> conversation(String sellerId) {
        List<DataSnapshot> messages = new ArrayList<>();
        // The path is deliveryChat/<sellerId>/<customerId>, so with sellerId "6" this reads
        // deliveryChat/6/1.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("deliveryChat/" + sellerId + "/1");
        // The listener clears and refills the list on every snapshot, so only the latest state of
        // the conversation is returned.
        ValueEventListener listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                messages.clear();
                for (DataSnapshot child : snapshot.getChildren()) messages.add(child);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Runs the queued main-looper work so the value callback fires before the listener is
        // detached and the list is returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        reference.removeEventListener(listener);
        return messages;
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        SendMessageBinding chat = chat("6");
        chat.queryField.setText("   ");
        // Tapping clearButton is the send action here; three spaces are used so that
        // whitespace-only text, not just empty text, is shown to be rejected.
        chat.clearButton.performClick();
        // Zero children at the conversation path means no message was written.
        assertEquals(0, conversation("6").size());
    }
}
