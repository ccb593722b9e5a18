/*
 * Asks for storage read, storage write and camera permissions on behalf of an
 * InvoiceDetailFragment, through its hosting BaseActivity. When any of the three is not yet
 * granted, all three are requested together under code 1003. The result arrives in the activity's
 * permission callback. When all are granted, nothing happens.
 */
package app.checkout

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.checkout.payment.InvoiceDetailFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.RefundDetailsData

class InvoicePermissionRequester(@JvmField val mFragmentContext: InvoiceDetailFragment) {

    fun requestStoragePermissions(data: RefundDetailsData, invoiceId: String) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // The checks short-circuit, so the first permission found missing is enough to trigger the
        // request.
        if (mFragmentContext.context == null || ContextCompat.checkSelfPermission(mFragmentContext.context!!, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mFragmentContext.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mFragmentContext.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            (mFragmentContext.context as BaseActivity).requestPermissions(permissions, 1003)
        }
    }
}
