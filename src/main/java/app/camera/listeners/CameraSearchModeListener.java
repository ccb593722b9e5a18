/*
 * Switches the camera search screen between two processing modes of its camera source when a
 * toggle changes, then resets what is shown. With the toggle on it hides the capture button and
 * sets mode 1. With it off it restores capture mode through the activity and sets mode 0. The
 * reset and the restart of the camera source run in both cases, even when no camera source exists
 * yet.
 */
package app.camera.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.mlkit.task.CameraSource;

import com.lorvilia.mlkit.activities.CameraSearchActivity;

public final class CameraSearchModeListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSearchActivity activity;

    public CameraSearchModeListener(CameraSearchActivity cameraSearchActivity) {
        this.activity = cameraSearchActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CameraSearchActivity cameraSearchActivity = this.activity;
        if (cameraSearchActivity.cameraSource != null) {
            if (isChecked) {
                cameraSearchActivity.getMContentViewBinding().captureButton.setVisibility(View.GONE);
                CameraSource cameraSource = cameraSearchActivity.cameraSource;
                cameraSource.setProcessingMode(1);
            } else {
                cameraSearchActivity.setupCaptureMode();
                CameraSource cameraSource2 = cameraSearchActivity.cameraSource;
                cameraSource2.setProcessingMode(0);
            }
        }
        cameraSearchActivity.getMContentViewBinding().fireFaceOverlay.clear();
        // The category list is emptied before the adapter is notified, so the recycler redraws
        // from the empty data and shows no stale results.
        cameraSearchActivity.getCategoryList().clear();
        RecyclerView.Adapter origin = cameraSearchActivity.getMContentViewBinding().recyclerView.getAdapter();
        if (origin != null) {
            origin.notifyDataSetChanged();
        }
        cameraSearchActivity.startCameraSource();
    }
}
