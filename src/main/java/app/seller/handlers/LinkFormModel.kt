/*
 * Records which media type the add-product screen wants, then starts picking content. If read
 * storage, write storage and camera access are all granted, it opens a chooser for any content
 * type. The chooser is titled with the type name and uses the type number as its request code. If
 * any one is missing, all three are requested together under request code 1004.
 */
package app.seller.handlers

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.content.Intent
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class LinkFormModel(val activity: SellerAddProductActivity) {

    fun handleLinkAction(mediaType: Int, typeName: String) {
        // Stored before the permission check, so the choice is kept even when the permission
        // request runs first.
        activity.mediaType = mediaType
        activity.mediaTypeName = typeName

        // all permissions granted: continue with the media selection, else ask for them
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), activity.mediaTypeName), activity.mediaType)
        else
            activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1004)
    }
}
