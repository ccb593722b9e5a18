/*
 * Checks the downloads list of a logged-in customer against the stub store. firstRow() optionally
 * grants storage permission, launches MyDownloadableProductsActivity and returns the binding of
 * row 0 once it is laid out. Tests tap that row and then check the DownloadManager shadow, the
 * store's remaining count for the link, and the intent or dialog that follows. link() reads that
 * count from the first download of the first order in the store's JSON.
 */
package com.lorvilia.mobikul.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadsItemBinding;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MyDownloadableProductsActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        if (store != null) store.stop();
    }

    /** The customer's downloads, opened as the account menu opens them, with their first row bound. */
    private DownloadsItemBinding firstRow(boolean storageAllowed) throws Exception {
        store = AppHost.startStore();
        AccountInfoActivityTest.loggedIn(store);
        // Storage permission is granted only when asked for, so the third test reaches the
        // permission request first.
        if (storageAllowed) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MyDownloadableProductsActivity activity = AppHost.launch(MyDownloadableProductsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDownloadableProductsActivity.class));
        RecyclerView list = activity.contentViewBinding.recyclerView;
        // Polls until position 0 has a view holder, meaning the list has loaded and been laid out.
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return (DownloadsItemBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    private ObjectNode link() {
        return (ObjectNode) store.store.get("orders").get(0).get("downloads").get(0);
    }

    private static ShadowDownloadManager downloads() {
        return Shadows.shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadsListsTheLinksAndStartsADownload() throws Exception {
        DownloadsItemBinding row = firstRow(true);
        assertEquals("#100000001", row.downloadableName.getText().toString());
        assertEquals("Terracotta Tea Set - Care guide", row.productNameText.getText().toString());
        // The remaining count is 2 before any tap.
        assertEquals("Remaining downloads: 2", row.remainingDownloadsText.getText().toString());
        row.downloadLayout.performClick();
        // One enqueued request is expected, and the store count then drops from 2 to 1.
        AppHost.waitFor(() -> downloads().getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads().getRequest(0));
        // The URI path and MIME type come from the store's link data.
        assertEquals("/media/downloads/tea-set-care-guide.pdf", request.getUri().getPath());
        assertEquals("application/pdf", request.getMimeType());
        assertEquals(1, link().get("remaining").asInt());
    }

    @Test
    public void theRowOpensItsOrder() throws Exception {
        DownloadsItemBinding row = firstRow(true);
        row.orderLayout.performClick();
        // The row opens OrderDetailsActivity with the increment id, which has no leading "#".
        Intent intent = AppHost.nextIntent(row.mDownloadItem.activity);
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100000001", intent.getStringExtra("incrementId"));
    }

    @Test
    public void aSpentLinkGetsTheStoresMessageAndNoStorageNoDownload() throws Exception {
        DownloadsItemBinding row = firstRow(false);
        row.downloadLayout.performClick();
        // Without the permission, the tap requests it with code 1003 and neither starts a download
        // nor changes the count.
        assertEquals(1003, Shadows.shadowOf(row.mDownloadItem.activity).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads().getRequestCount());
        assertEquals(2, link().get("remaining").asInt());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Setting remaining to 0 in the store makes the next tap get the store's limit message.
        link().put("remaining", 0);
        row.downloadLayout.performClick();
        MyDownloadableProductsActivity activity = row.mDownloadItem.activity;
        // Polls for the activity's custom dialog to be created and shown.
        AppHost.waitFor(() -> activity.getMCustomDialog() != null && activity.getMCustomDialog().isShowing());
        assertEquals("You have reached the download limit of this link.",
                ((TextView) activity.getMCustomDialog().findViewById(android.R.id.message)).getText().toString());
        // Still no download has been enqueued.
        assertEquals(0, downloads().getRequestCount());
    }
}
