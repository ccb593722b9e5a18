/*
 * Starts picking a gallery image for one slot on the product page. It first records the slot
 * position on the activity. Then it either requests storage read permission or opens a chooser for
 * an image pick intent, and it shows a toast when no app can handle the pick.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AlertDialogHelper;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class ProductImagePickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final int position;

    public ProductImagePickListener(ProductDetailsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        ProductDetailsActivity activity = ProductImagePickListener.this.activity;
        int position = ProductImagePickListener.this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stored before the permission check, so the position is set on both paths, including the
        // one that only makes a permission request.
        activity.imagePickerPosition = position;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1003 comes back in the activity's permission result callback. No picker
            // opens on this path.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1003);
        } else {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            try {
                // Request code 1007 comes back with the picked image in the activity's result
                // callback.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_picture)), 1007);
            } catch (ActivityNotFoundException e) {
                String string = activity.getString(R.string.file_manager_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_manager_error)");
                Context context = activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(string, "message");
                // An empty message shows no toast. Otherwise any toast the activity holds is
                // cancelled first, so the new toast is not queued behind it.
                boolean hasMessage = string.length() > 0;
                if (hasMessage) {
                    Toast mToast = activity.getMToast();
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    AlertDialogHelper.showToast(context, string, 0);
                }
            }
        }
    }
}
