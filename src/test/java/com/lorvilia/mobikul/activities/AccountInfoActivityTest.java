/*
 * Checks the account info screen against a stub store with a logged-in customer. The form loads
 * from the store, and a changed last name is saved. Empty required fields are refused with field
 * errors. Deleting the account removes the customer and logs out. A save the store does not answer
 * leaves the form open after its dialog is closed. Every test goes through open(), which starts
 * the store, seeds the login and waits for the form to load; loggedIn is public and is also called
 * from the address book tests.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.checkout.DeleteAccountPasswordDialog;
import app.databinding.AccountInfoBinding2;
import app.databinding.DeleteAccountBinding;
import app.util.LocaleUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** Asha is logged in: her session is in the store and in the app's preferences, as a login leaves it. */
    public static void loggedIn(StoreServer store) {
        Context context = RuntimeEnvironment.getApplication();
        store.sessions.put("asha-session", "1");
        LocaleUtils.getSharedPreferencesEditor(context, "customerPreference").putBoolean("loggedIn", true).commit();
        LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerToken", "asha-session")
                .putString("customerEmail", "asha@example.com").putString("customerName", "Asha Verma").commit();
    }

    private AccountInfoBinding2 open() throws Exception {
        store = AppHost.startStore();
        loggedIn(store);
        AccountInfoActivity activity = AppHost.launch(AccountInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class));
        AccountInfoBinding2 binding = (AccountInfoBinding2) activity.mContentViewBinding;
        // The form fills from the store after launch, so a non-empty first name marks loading as
        // done.
        AppHost.waitFor(() -> binding.firstNameInput.getText().length() > 0);
        return binding;
    }

    @Test
    public void accountInfoShowsTheCustomerAndSavesAChangedName() throws Exception {
        AccountInfoBinding2 binding = open();
        assertEquals("Asha", binding.firstNameInput.getText().toString());
        assertEquals("asha@example.com", binding.emailInput.getText().toString());
        // The mobile number is not among the seeded preferences, so it shows the form reading the
        // store's customer record.
        assertEquals("9876543210", binding.mobileInput.getText().toString());

        binding.lastNameInput.setText("Sharma");
        binding.saveButton.performClick();
        AccountInfoActivity activity = binding.presenter.activity;
        // Waiting for the screen to finish puts the store check after the save has gone through.
        AppHost.waitFor(activity::isFinishing);
        assertEquals("Sharma", store.customer("asha@example.com").get("lastName").asText());
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedWithItsMessage() throws Exception {
        AccountInfoBinding2 binding = open();
        binding.firstNameInput.setText("");
        // With the password switch on, the current password also becomes required, so two errors
        // are expected while the still-filled last name has none.
        binding.changePasswordSwitch.setChecked(true);
        binding.saveButton.performClick();

        assertEquals("This field is required.", binding.firstNameLayout.getError().toString());
        assertEquals("This field is required.", binding.currentPasswordLayout.getError().toString());
        assertNull(binding.lastNameLayout.getError());
        assertFalse(binding.presenter.activity.isFinishing());
        // The store keeps the old first name, showing that the refused form sent nothing.
        assertEquals("Asha", store.customer("asha@example.com").get("firstName").asText());
    }

    @Test
    public void deleteAccountRemovesTheCustomerAndReturnsHome() throws Exception {
        AccountInfoBinding2 binding = open();
        AccountInfoActivity activity = binding.presenter.activity;
        binding.deleteAccountButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda hand the found fragment out of waitFor.
        DeleteAccountPasswordDialog[] dialog = new DeleteAccountPasswordDialog[1];
        AppHost.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DeleteAccountPasswordDialog) dialog[0] = (DeleteAccountPasswordDialog) fragment;
            }
            return dialog[0] != null;
        });
        DeleteAccountBinding password = (DeleteAccountBinding) dialog[0].viewBinding;
        password.passwordInput.setText("Asha@1234");
        password.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent home = AppHost.nextIntent(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Deletion clears the customer and session in the store, and the login flag and token
        // locally; the token then reads back as an empty string.
        assertNull(store.customer("asha@example.com"));
        assertFalse(store.sessions.containsKey("asha-session"));
        assertFalse(LocaleUtils.isLoggedIn(activity));
        assertEquals("", LocaleUtils.getCustomerToken(activity));
    }

    @Test
    public void aSaveTheStoreDoesNotAnswerOffersTryAgainAndCloseKeepsTheForm() throws Exception {
        AccountInfoBinding2 binding = open();
        binding.lastNameInput.setText("Sharma");
        // With the store unavailable the save fails, and the screen shows its custom dialog.
        store.unavailable = true;
        binding.saveButton.performClick();
        AccountInfoActivity activity = binding.presenter.activity;
        AppHost.waitFor(() -> activity.getMCustomDialog() != null);
        // The negative button closes the dialog; the screen stays open and keeps the typed last
        // name.
        activity.getMCustomDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AppHost.waitFor(() -> !activity.getMCustomDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("Sharma", binding.lastNameInput.getText().toString());
    }
}
