/*
 * Tests the chat between a seller and the store admin, which is kept in the Firebase Realtime
 * Database under chats/<sellerId>. A seller's message is listed, stored with the seller's name,
 * clears the input and sends the store server a notice. The admin's reply is stored in the same
 * seller's chat under the name "Admin" and sends no notice. loggedIn writes the session to both
 * the server and the device preferences. chatEntry checks which screen the application's chat
 * intent resolves to for that role, and stored reads a chat back once.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ChatSellerBindingImpl;
import app.util.LocaleUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.helpers.MobikulApplication;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** A customer of the store logged in on this device, with the role flags the login keeps. */
    private static void loggedIn(StoreServer store, String id, String name, boolean seller, boolean admin) {
        // The session token is the id plus "-session" (id "2" gives "2-session"), and the store's
        // sessions map turns it back into the id, which is how the server knows who sends later
        // requests.
        Context context = RuntimeEnvironment.getApplication();
        store.sessions.put(id + "-session", id);
        // commit() writes synchronously, so the activity launched right after reads the new login
        // and role flags.
        LocaleUtils.getSharedPreferencesEditor(context, "customerPreference").putBoolean("loggedIn", true).putBoolean("isSeller", seller).putBoolean("isAdmin", admin).commit();
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerToken", id + "-session")
                .putString("customerId", id).putString("customerName", name).commit();
    }

    /** The messages of a seller's chat as the database keeps them. */
    private static List<String> stored(String sellerId) {
        // The list is filled from the listener's callback, and each entry is formatted as "name:
        // msg". The wait ends only once at least one message has been read, so call this only when
        // the chat is expected to hold one.
        List<String> messages = new ArrayList<>();
        DatabaseReference chat = FirebaseDatabase.getInstance().getReference().child("chats").child(sellerId);
        ValueEventListener listener = chat.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) messages.add(message.child("name").getValue() + ": " + message.child("msg").getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppHost.waitFor(() -> !messages.isEmpty());
        // The listener is removed before returning so that later changes to the chat no longer
        // append to a list the caller already holds.
        chat.removeEventListener(listener);
        return messages;
    }

    /** The intent of the seller menu's chat entry (code 118), which opens the screen of the customer's role. */
    private static Intent chatEntry(Class<?> screen) {
        // getCartLoginIntent picks its target from the logged-in role, so this must run after
        // loggedIn. The assertion pins which screen that role gets.
        MobikulApplication application = (MobikulApplication) RuntimeEnvironment.getApplication();
        Intent intent = application.getCartLoginIntent(application);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Types into searchInput and clicks clearButton; the tests below show that this pair sends the
     * message and empties the field.
     */
    private static void send(ChatActivity chat, String text) {
        chat.mContentViewBinding.searchInput.setText(text);
        chat.mContentViewBinding.clearButton.performClick();
    }

    @Test
    public void aSellersChatMessageIsStoredAndListed() throws Exception {
        store = AppHost.startStore();
        loggedIn(store, "2", "Kiran Patel", true, false);
        ChatActivity chat = AppHost.launch(ChatActivity.class, chatEntry(ChatActivity.class));
        send(chat, "Is my shop approved?");

        // Sending is asynchronous, so the test waits for the message to appear in the list before
        // it checks storage.
        AppHost.waitFor(() -> AppHost.textsOf(chat.mContentViewBinding.resultsList).contains("Is my shop approved?"));
        assertTrue(stored("2").contains("Kiran Patel: Is my shop approved?"));
        assertEquals("", chat.mContentViewBinding.searchInput.getText().toString());
        // The notice reaches the server separately from the database write, so the test waits for
        // it as well.
        AppHost.waitFor(() -> store.chatMessages.size() == 1);
        JsonNode notice = store.chatMessages.get(0);
        assertEquals("2", notice.get("sellerId").asText());
        assertEquals("Is my shop approved?", notice.get("message").asText());
    }

    @Test
    public void theAdminFindsASellerAndAnswersInItsChat() throws Exception {
        store = AppHost.startStore();
        // With seller false and admin true, the chat intent resolves to the seller list instead of
        // a single chat.
        loggedIn(store, "4", "Store Admin", false, true);
        ChatWithSellersActivity list = AppHost.launch(ChatWithSellersActivity.class, chatEntry(ChatWithSellersActivity.class));
        // The store holds two sellers, so the list is complete once it has two children.
        AppHost.waitFor(() -> list.mContentViewBinding.sellerList.getChildCount() == 2);
        assertTrue(AppHost.textsOf(list.mContentViewBinding.sellerList).contains("Meera Shah"));

        // The query is in lower case while the matched seller's name starts with a capital, so the
        // filter ignores case and narrows the list to one.
        list.mContentViewBinding.searchView.setQuery("kiran", false);
        AppHost.waitFor(() -> list.mContentViewBinding.sellerList.getChildCount() == 1);
        ((ChatSellerBindingImpl) DataBindingUtil.getBinding(list.mContentViewBinding.sellerList.getChildAt(0))).clickableLayout.performClick();
        // The row's click starts the chat with the seller's id and name as extras, and this intent
        // is then used to launch that chat.
        Intent intent = AppHost.nextIntent(list);
        assertEquals("2", intent.getStringExtra("user_id"));
        assertEquals("Kiran Patel", intent.getStringExtra("user_name"));

        ChatActivity chat = AppHost.launch(ChatActivity.class, intent);
        send(chat, "Yes, it is open now.");
        AppHost.waitFor(() -> AppHost.textsOf(chat.mContentViewBinding.resultsList).contains("Yes, it is open now."));
        // The reply is stored under the fixed name "Admin", not under the admin account's own
        // name.
        assertTrue(stored("2").contains("Admin: Yes, it is open now."));
        // Replies from the admin add nothing to the store's chatMessages.
        assertEquals(0, store.chatMessages.size());
    }
}
