/*
 * Turns the camera torch on or off from a toggle by editing the live Camera.Parameters of the
 * activity's camera source. With no camera source it shows an error toast instead, cancelling the
 * activity's previous toast first so messages don't stack.
 */
package app.camera.listeners;

import android.hardware.Camera;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.shop.mlkit.task.CameraSource;

import com.indiahandmade.R;
import com.lorvilia.mlkit.activities.CameraSearchActivity;

public final class FlashToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSearchActivity activity;

    public FlashToggleListener(CameraSearchActivity cameraSearchActivity) {
        this.activity = cameraSearchActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CameraSearchActivity cameraSearchActivity = this.activity;
        if (cameraSearchActivity.cameraSource != null) {
            // The parameters are read, changed and written back because setParameters applies the
            // whole parameter set, so fetching the current values first keeps every other camera
            // setting.
            if (isChecked) {
                CameraSource cameraSource = cameraSearchActivity.cameraSource;
                Camera camera = cameraSource.camera;
                // A camera source without an open camera makes the toggle do nothing here, and no
                // error is shown in this branch.
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                    return;
                }
                return;
            }
            CameraSource cameraSource2 = cameraSearchActivity.cameraSource;
            Camera camera3 = cameraSource2.camera;
            if (camera3 != null) {
                Camera.Parameters parameters2 = camera3.getParameters();
                parameters2.setFlashMode("off");
                camera3.setParameters(parameters2);
                return;
            }
            return;
        }
        // No camera source yet: show the error, replacing any toast still on screen
        String string = cameraSearchActivity.getString(R.string.error_while_using_flash);
        // An empty resource string skips the toast entirely.
        if (string.length() > 0) {
            Toast mToast = cameraSearchActivity.getMToast();
            if (mToast != null) {
                mToast.cancel();
            }
            // The new toast is stored on the activity so that the next call can cancel it before
            // showing its own.
            cameraSearchActivity.setMToast(Toast.makeText(cameraSearchActivity, string, Toast.LENGTH_LONG));
            Toast mToast2 = cameraSearchActivity.getMToast();
            mToast2.show();
        }
    }
}
