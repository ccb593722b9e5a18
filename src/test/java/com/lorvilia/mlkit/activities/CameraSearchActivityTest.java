/*
 * Exercises the camera search screen under Robolectric. It opens the screen from the home search
 * view's camera sheet, feeds preview frames through a faked surface and camera, and checks the
 * rows built from labels given to the ImageLabeling and TextRecognition stubs. One test follows a
 * tapped label back to home and into a catalog search. Another checks that, with fabPersonMode
 * switched off, only a frame read after the capture button is used. The last runs without camera
 * permission. The stubs are set through static see() calls, and the teardown calls see() with no
 * labels on both after each test.
 */
package com.lorvilia.mlkit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.payment.SearchHistoryFragment;

import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.text.TextRecognition;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SearchViewTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CameraSearchActivityTest {
    private StoreServer store;

    @After
    public void stopStore() {
        // store stays null in the permission test, which never starts it.
        if (store != null) store.stop();
        ImageLabeling.see();
        TextRecognition.see();
    }

    /** The search view's camera button, then one of the camera sheet's choices (0: by text, 1: by product). */
    private static ShadowActivity.IntentForResult chooseCameraSearch(HomeActivity home, int choice) {
        // The fragment tagged "SearchHistoryFragment" appears after the click and not at once, so
        // it is waited for before being looked up.
        home.mMaterialSearchView.mBinding.clearTextButton.performClick();
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("SearchHistoryFragment") != null);
        SearchHistoryFragment sheet = (SearchHistoryFragment) home.getSupportFragmentManager().findFragmentByTag("SearchHistoryFragment");
        (choice == 0 ? sheet.contentViewBinding.getTextOptionView() : sheet.contentViewBinding.getCameraOptionView()).performClick();
        // Returns the intent the sheet started for a result, which the tests launch and later
        // answer on home's behalf.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Camera search with the camera allowed, its preview on screen and one frame of what the camera sees processed. */
    private static CameraSearchActivity lookThroughTheCamera(Intent intent) {
        // Permission is granted before launch so the screen creates its camera source; without it
        // cameraSource stays null, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraSearchActivity cameraSearch = AppHost.launch(CameraSearchActivity.class, intent);
        SurfaceView surface = (SurfaceView) cameraSearch.mContentViewBinding.firePreview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // The callbacks are copied into a new list first, so callbacks added or removed during
        // surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        // The frame buffer is all zeros and sized as 640 by 480 at 1.5 bytes per pixel, which is
        // 460800 bytes; what it shows is set by the stub's see() labels, not by its bytes.
        shadowOf(cameraSearch.cameraSource.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        return cameraSearch;
    }

    @Test
    public void aCameraLabelChosenRunsASearchForIt() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = SearchViewTest.openSearch();
        ShadowActivity.IntentForResult cameraIntent = chooseCameraSearch(home, 1);
        assertEquals(CameraSearchActivity.class.getName(), cameraIntent.intent.getComponent().getClassName());
        assertEquals("Product Detection", cameraIntent.intent.getStringExtra("selectedModel"));

        // The labels must be set before lookThroughTheCamera processes its frame.
        ImageLabeling.see("Vase", "Pottery");
        CameraSearchActivity cameraSearch = lookThroughTheCamera(cameraIntent.intent);
        RecyclerView labels = cameraSearch.mContentViewBinding.recyclerView;
        // One row per label is expected, in the order they were given.
        AppHost.waitFor(() -> labels.getChildCount() == 2);
        assertEquals(List.of("Vase", "Pottery"), SearchViewTest.rows(labels));

        // Tapping a row finishes the camera screen with RESULT_OK and a result intent.
        labels.getChildAt(0).performClick();
        assertTrue(cameraSearch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cameraSearch).getResultCode());
        // The camera screen's result is handed to home by hand; home then starts the catalog with
        // type "search" and the tapped label as its id.
        shadowOf(home).receiveResult(cameraIntent.intent, Activity.RESULT_OK, shadowOf(cameraSearch).getResultIntent());
        Intent catalog = AppHost.nextIntent(home);
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("search", catalog.getStringExtra("catalogType"));
        assertEquals("Vase", catalog.getStringExtra("catalogId"));
    }

    @Test
    public void inCaptureModeOnlyTheCapturedFrameIsRead() throws Exception {
        store = AppHost.startStore();
        HomeActivity home = SearchViewTest.openSearch();
        ShadowActivity.IntentForResult cameraIntent = chooseCameraSearch(home, 0);
        assertEquals("Text Detection", cameraIntent.intent.getStringExtra("selectedModel"));

        TextRecognition.see("Kundan", "Jhumka");
        CameraSearchActivity cameraSearch = lookThroughTheCamera(cameraIntent.intent);
        RecyclerView labels = cameraSearch.mContentViewBinding.recyclerView;
        AppHost.waitFor(() -> labels.getChildCount() == 2);

        // Switching fabPersonMode off clears the shown rows and shows the capture button.
        cameraSearch.mContentViewBinding.fabPersonMode.setChecked(false);
        AppHost.waitFor(() -> labels.getChildCount() == 0);
        assertEquals(View.VISIBLE, cameraSearch.mContentViewBinding.captureButton.getVisibility());
        // A frame that arrives before capture is pressed must yield no rows; the always-true wait
        // only gives any result from it a chance to land before the count is checked.
        shadowOf(cameraSearch.cameraSource.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        AppHost.waitFor(() -> true);
        assertEquals(0, labels.getChildCount());

        // After capture is pressed, the next frame is read and both text labels appear in order.
        cameraSearch.mContentViewBinding.captureButton.performClick();
        shadowOf(cameraSearch.cameraSource.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        AppHost.waitFor(() -> labels.getChildCount() == 2);
        assertEquals(List.of("Kundan", "Jhumka"), SearchViewTest.rows(labels));
    }

    @Test
    public void withoutTheCameraTheFlashSaysSoAndARefusalCloses() throws Exception {
        // Launched without the CAMERA grant, so no camera source exists.
        CameraSearchActivity cameraSearch = AppHost.launch(CameraSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraSearchActivity.class).putExtra("selectedModel", "Product Detection"));
        assertNull(cameraSearch.cameraSource);
        // Turning on fabMode with no camera shows a toast instead of failing.
        cameraSearch.mContentViewBinding.fabMode.setChecked(true);
        assertEquals("The flash cannot be used now.", ShadowToast.getTextOfLatestToast());

        // A denied CAMERA answer for request code 1 makes the screen finish.
        cameraSearch.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(cameraSearch.isFinishing());
    }
}
