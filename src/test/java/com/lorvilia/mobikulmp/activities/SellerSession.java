/*
 * Sets up a logged-in seller for tests without using the login screen. It registers a token with
 * the store server and writes the flags and credentials the app reads from its preferences.
 */
package com.lorvilia.mobikulmp.activities;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.util.LocaleUtils;
import stubs.StoreServer;

/** The session of the store's seller Lata Devi (customer 5 of stubs/store-data.json), as the login keeps it. */
final class SellerSession {
    static void logIn(StoreServer store, String customerId) {
        Context context = RuntimeEnvironment.getApplication();
        // The token is "token-" plus the id, for example token-5 for customer 5, and the store
        // maps it back to that id.
        store.sessions.put("token-" + customerId, customerId);
        // commit writes synchronously, unlike apply, so the activity launched next already sees
        // these flags.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("loggedIn", true).putBoolean("isSeller", true).commit();
        // Token, id and email go into a separate preferences file through the LocaleUtils editor.
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerToken", "token-" + customerId)
                .putString("customerId", customerId).putString("customerEmail", email(store, customerId)).commit();
    }

    /**
     * Finds the customer's email in the store's customers; an unknown id gives an empty string
     * instead of failing.
     */
    private static String email(StoreServer store, String customerId) {
        for (com.fasterxml.jackson.databind.JsonNode customer : store.store.get("customers")) {
            if (customer.get("id").asText().equals(customerId)) return customer.get("email").asText();
        }
        return "";
    }
}
