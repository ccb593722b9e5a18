/*
 * Click handler that opens a measuring camera screen for a product option field. It first stores
 * the given edit text in the activity's pendingEditText, then either starts MeasureActivity for a
 * result or, if any of three permissions is missing, requests all three; both paths pass request
 * code 1016.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import app.measure.MeasureActivity;

public final class ProductDetailsCameraPermissionListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final AppCompatEditText editText;

    public ProductDetailsCameraPermissionListener(ProductDetailsActivity productDetailsActivity, AppCompatEditText appCompatEditText) {
        this.activity = productDetailsActivity;
        this.editText = appCompatEditText;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsActivity productDetailsActivity = this.activity;
        AppCompatEditText appCompatEditText = this.editText;
        // Recorded before either branch, so the field is stored whether the camera screen opens
        // now or only after a permission request.
        productDetailsActivity.pendingEditText = appCompatEditText;
        // Launch the camera screen only once all permissions are granted; otherwise ask for them.
        if (ContextCompat.checkSelfPermission(productDetailsActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(productDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(productDetailsActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Started for a result rather than plainly, so the activity receives whatever
            // MeasureActivity returns.
            productDetailsActivity.startActivityForResult(new Intent(productDetailsActivity, MeasureActivity.class), 1016);
        } else {
            // Asks for all three permissions even when only some are missing; this is the platform
            // Activity method, which needs API level 23 or later.
            productDetailsActivity.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1016);
        }
    }
}
