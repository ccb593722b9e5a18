/*
 * Robolectric tests of the CMS page screen, each started with a page id and title against a
 * freshly started store. A known page shows its text; an unknown id brings up a dialog whose
 * negative button closes the screen; and a failed load can be retried once the store answers
 * again.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CmsPageActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        store.stop();
    }

    /** Opens a CMS page as the drawer's CMS entries open it (CmsItemBinding). */
    private static CmsPageActivity open(String id, String title) {
        // The two extras are the screen's only inputs, and the title is shown as given, as the
        // first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmsPageActivity.class)
                .putExtra("cmsPageId", id).putExtra("cmsPageTitle", title);
        return AppHost.launch(CmsPageActivity.class, intent);
    }

    @Test
    public void aCmsPageShowsItsContent() throws Exception {
        store = AppHost.startStore();
        CmsPageActivity page = open("2", "Shipping and returns");
        AppHost.waitFor(() -> AppHost.texts(page).contains("Orders ship in three days; returns are accepted for thirty days."));
        assertEquals("Shipping and returns", page.getSupportActionBar().getTitle());
    }

    @Test
    public void aPageTheStoreLacksIsRefusedAndClosed() throws Exception {
        store = AppHost.startStore();
        CmsPageActivity page = open("9", "Gone");
        // The store has no page 9, so it answers with an error message that the dialog shows.
        AppHost.waitFor(() -> page.getMCustomDialog() != null && page.getMCustomDialog().isShowing());
        assertEquals("There is no such page.", ((android.widget.TextView) page.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the screen, and waitFor then holds until finish has been
        // called.
        page.getMCustomDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(page::isFinishing);
    }

    @Test
    public void aFailedLoadIsTriedAgain() throws Exception {
        store = AppHost.startStore();
        // The store fails before launch so the very first load fails; it is made available again
        // before the positive button asks for the page once more.
        store.unavailable = true;
        CmsPageActivity page = open("1", "About us");
        AppHost.waitFor(() -> page.getMCustomDialog() != null && page.getMCustomDialog().isShowing());
        store.unavailable = false;
        page.getMCustomDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> AppHost.texts(page).contains("India Handmade brings the crafts of Indian artisans to your door."));
    }
}
