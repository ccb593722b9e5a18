/*
 * Does the seller profile screen's image and save work against SellerProfileEditActivity. Uploads
 * read the picked banner or logo whole, Base64-encode it and send it with its type. The image
 * named in the answer then replaces the matching field of the binding's profile. confirmDelete
 * records the type in pendingImageType before asking, and ImageDeleteObserver reads that field
 * when the delete answers. uploadImage and saveProfile set the binding loading first and clear it
 * in both callbacks, and an error offers a retry dialog.
 */
package app.seller.handlers

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import app.listeners2.SellerProfileDismissListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The profile form's handler: picks the banner or logo image, deletes one in the store after asking, and saves the profile. */
class ProfileImageUploader(@JvmField val activity: SellerProfileEditActivity) {
    /** The image ("banner" or "logo") the seller last asked to delete, which a retry deletes again. */
    @JvmField
    var pendingImageType: String? = null

    fun selectImage(imageType: String) {
        // Any type other than "banner" is treated as the logo. The two request codes tell the
        // results apart when they return to the activity.
        activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), activity.getString(R.string.choose_image)),
                if (imageType == "banner") SellerProfileEditActivity.BANNER_IMAGE else SellerProfileEditActivity.LOGO_IMAGE)
    }

    /** Sends the picked banner or logo to the store, which the form then shows. */
    fun uploadImage(imageType: String, image: Uri) {
        activity.binding.setLoading(true)
        // The !! throws when the resolver gives no stream, and use closes the stream once it has
        // been read.
        val bytes = activity.contentResolver.openInputStream(image)!!.use { it.readBytes() }
        // The image goes as one unwrapped Base64 line, with the same type that chose the request
        // code.
        ApiClient.getClient().create(MpApiDetails::class.java).uploadSellerImage(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), imageType, Base64.encodeToString(bytes, Base64.NO_WRAP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerProfileFormResponseData>(activity, true) {
                    override fun onNext(t: SellerProfileFormResponseData) {
                        super.onNext(t)
                        activity.binding.setLoading(false)
                        if (!t.success) {
                            activity.onFailureResponse(t)
                            return
                        }
                        // Only the field for this type takes the store's value. For "logo", the
                        // answer's profileImage replaces the form's.
                        if (imageType == "banner") activity.binding.profile.bannerImage = t.bannerImage else activity.binding.profile.profileImage = t.profileImage
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.binding.setLoading(false)
                        // The retry runs uploadImage with the same type and Uri, so the image is
                        // read again.
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), { dialog, _ -> dialog.dismiss(); uploadImage(imageType, image) }, SellerProfileDismissListener.INSTANCE)
                    }
                })
    }

    fun confirmDelete(imageType: String) {
        // The type is kept on the uploader because ImageDeleteObserver reads it from there.
        // DeleteSellerImageListener is given it directly as well.
        pendingImageType = imageType
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.warning)
                .setMessage(R.string.delete_image_confirmation)
                .setPositiveButton(R.string.delete, DeleteSellerImageListener(this, imageType))
                .setNegativeButton(R.string.cancel, SellerProfileDismissListener.INSTANCE)
                .create()
        activity.mCustomDialog?.show()
    }

    fun saveProfile() {
        activity.binding.setLoading(true)
        // The editor's HTML is copied into the profile before conversion, so the save sends the
        // editor's current text. A null HTML becomes an empty string.
        activity.binding.profile.companyDescription = activity.binding.shortDescriptionEditor.editor.html ?: ""
        val fields = HashMap<String, String>()
        // The profile becomes a map of its properties. Null values are dropped and the rest are
        // sent as strings, so a number 3 is sent as "3".
        BaseActivity.mObjectMapper.convertValue(activity.binding.profile, Map::class.java).forEach { (key, value) -> if (value != null) fields[key.toString()] = value.toString() }
        ApiClient.getClient().create(MpApiDetails::class.java).saveSellerProfile(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        activity.binding.setLoading(false)
                        // On success the store's message is shown as a toast with duration 0.
                        // Otherwise the activity handles the unsuccessful answer.
                        if (t.success) AlertDialogHelper.showToast(activity, t.message, 0) else activity.onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.binding.setLoading(false)
                        // Unlike the upload, the retry button here is handled by
                        // ConfirmActionListener, given this uploader.
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), ConfirmActionListener(this@ProfileImageUploader), SellerProfileDismissListener.INSTANCE)
                    }
                })
    }
}
