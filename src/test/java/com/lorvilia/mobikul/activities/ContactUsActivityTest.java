/*
 * Robolectric tests of the contact form against a freshly started store. A complete form is sent
 * as one message carrying the four fields, and the screen closes with a thanks toast. A form with
 * an empty comment, a malformed e-mail and a short phone number shows an error on each of those
 * fields, stays open and sends nothing.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.databinding.ContactUsBinding;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens the form as the drawer opens it (OpenContactUsRunnable). */
    private ContactUsActivity open() throws Exception {
        // The store starts inside open, so each test gets one and stopStore has one to stop.
        store = AppHost.startStore();
        return AppHost.launch(ContactUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
    }

    @Test
    public void theMessageIsSentToTheStore() throws Exception {
        ContactUsActivity activity = open();
        // The content binding is cast to ContactUsBinding to reach the form's fields.
        ContactUsBinding form = (ContactUsBinding) activity.getContentViewBinding();
        form.nameEdit.setText("Asha Verma");
        form.emailEdit.setText("asha@example.com");
        form.phoneEdit.setText("9876543210");
        form.msgEdit.setText("Do you ship to Nepal?");
        form.submitButton.performClick();
        // The activity finishing marks the send as done; only then is the store's record read.
        AppHost.waitFor(activity::isFinishing);

        assertEquals(1, store.contactMessages.size());
        // The phone number is sent under the key telephone and the message under comment.
        JsonNode message = store.contactMessages.get(0);
        assertEquals("Asha Verma", message.get("name").asText());
        assertEquals("asha@example.com", message.get("email").asText());
        assertEquals("9876543210", message.get("telephone").asText());
        assertEquals("Do you ship to Nepal?", message.get("comment").asText());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thanks for contacting us"));
    }

    @Test
    public void anEmptyRequiredFieldOrABadAddressIsRefused() throws Exception {
        ContactUsActivity activity = open();
        ContactUsBinding form = (ContactUsBinding) activity.getContentViewBinding();
        form.nameEdit.setText("Asha Verma");
        form.emailEdit.setText("asha@");
        // The name is valid, the e-mail has no domain, the phone has two digits and the message is
        // left empty, which gives three errors.
        form.phoneEdit.setText("12");
        form.submitButton.performClick();
        assertEquals("Comment is required.", form.msgLayout.getError().toString());
        assertEquals("Enter a valid E-mail", form.emailLayout.getError().toString());
        assertEquals("Enter a valid Mobile number", form.phoneLayout.getError().toString());
        // Validation stops the submit before any request: the screen stays open and the store has
        // no message.
        assertFalse(activity.isFinishing());
        assertEquals(0, store.contactMessages.size());
    }
}
