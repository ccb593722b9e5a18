package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import app.databinding.SendMessageBinding;
import app.util.LocaleUtils;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class DeliveryChatActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        FirebaseDatabase.getInstance().values.clear();
        if (store != null) store.stop();
    }

    /** The chat, opened as a delivery boy's chat button opens it. */
    private SendMessageBinding chat() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        Context context = RuntimeEnvironment.getApplication();
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerId", "1").commit();
        Intent intent = new Intent(context, DeliveryChatActivity.class).putExtra("accountType", "customer").putExtra("sellerId", "5").putExtra("userId", "1");
        return (SendMessageBinding) AppHost.launch(DeliveryChatActivity.class, intent).contentViewBinding;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMessageReachesTheChatStore() throws Exception {
        SendMessageBinding chat = chat();
        chat.queryField.setText("  Please ring the bell twice ");
        chat.clearButton.performClick();
        // the message is a new child of the customer's conversation with the seller's delivery boys
        assertEquals(1, FirebaseDatabase.getInstance().values.size());
        String path = FirebaseDatabase.getInstance().values.keySet().iterator().next();
        assertEquals("deliveryChat/5/1/", path.substring(0, path.lastIndexOf('/') + 1));
        Map<String, Object> message = (Map<String, Object>) FirebaseDatabase.getInstance().values.get(path);
        assertEquals("Please ring the bell twice", message.get("msg"));
        assertEquals("customer-1", message.get("id"));
        assertEquals("Asha Verma", message.get("name"));
        assertEquals(ServerValue.TIMESTAMP, message.get("timestamp"));
        assertEquals("", chat.queryField.getText().toString());
    }

    @Test
    public void aBlankMessageIsNotSent() throws Exception {
        SendMessageBinding chat = chat();
        chat.queryField.setText("   ");
        chat.clearButton.performClick();
        assertEquals(0, FirebaseDatabase.getInstance().values.size());
    }
}
