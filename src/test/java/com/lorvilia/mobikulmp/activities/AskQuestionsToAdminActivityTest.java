/*
 * Covers the form that sends a question to the store admin: open starts the store, logs in and
 * returns the form's binding. The test fills the subject and text inputs, clicks submit, and reads
 * what the stub store recorded. A valid question makes the activity finish. A blank subject is
 * flagged on the subject layout alone and nothing is sent.
 */
package com.lorvilia.mobikulmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.databinding2.AskQuestionsToAdminBinding;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvilia.mobikul.activities.AccountInfoActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionsToAdminActivityTest {
    /**
     * Started in open and stopped in teardown; the guard covers a test that fails before open.
     */
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    private AskQuestionsToAdminBinding open() throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        AskQuestionsToAdminActivity activity = AppHost.launch(AskQuestionsToAdminActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskQuestionsToAdminActivity.class));
        // The tests work only on the binding, which is cast to the form's generated type.
        return (AskQuestionsToAdminBinding) activity.contentViewBinding;
    }

    @Test
    public void aQuestionToTheAdminReachesTheStore() throws Exception {
        AskQuestionsToAdminBinding form = open();
        form.subjectInput.setText("Commission");
        form.textInput.setText("What commission does the store take?");
        form.submitButton.performClick();
        // The binding's handler points to the activity, which finishes once the store accepts the
        // question.
        AppHost.waitFor(form.handler.activity::isFinishing);

        assertEquals(1, store.adminQuestions.size());
        JsonNode question = store.adminQuestions.get(0);
        assertEquals("Commission", question.get("subject").asText());
        assertEquals("What commission does the store take?", question.get("query").asText());
        // The question carries customer "1", the logged-in customer.
        assertEquals("1", question.get("customerId").asText());
    }

    @Test
    public void anEmptySubjectIsRefused() throws Exception {
        AskQuestionsToAdminBinding form = open();
        // A subject of only spaces is treated as empty.
        form.subjectInput.setText("  ");
        form.textInput.setText("What commission does the store take?");
        form.submitButton.performClick();

        assertEquals("Subject is required.", form.subjectLayout.getError().toString());
        // Only the subject field is flagged, because the query text is valid.
        assertNull(form.queryLayout.getError());
        // Validation stops the request before it reaches the store.
        assertEquals(0, store.adminQuestions.size());
    }
}
