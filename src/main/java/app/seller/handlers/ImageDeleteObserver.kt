/*
 * Handles the answer to the delete that ProfileImageUploader.confirmDelete set up, and reads
 * parent.pendingImageType to know which image was deleted. Both callbacks end the binding's
 * loading state first.
 */
package app.seller.handlers

import app.listeners2.SellerProfileDismissListener
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity

/** The store's answer to deleting the banner or logo: the form shows the image gone, or offers to try again. */
class ImageDeleteObserver(private val parent: ProfileImageUploader, private val activity: SellerProfileEditActivity) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        activity.binding.setLoading(false)
        if (!t.success) {
            activity.onFailureResponse(t)
            return
        }
        // Any type other than "banner" is taken as the logo, which is held in profileImage. The
        // matching field is set to an empty string.
        if (parent.pendingImageType == "banner") activity.binding.profile.bannerImage = "" else activity.binding.profile.profileImage = ""
        AlertDialogHelper.showToast(activity, t.message, 0)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.binding.setLoading(false)
        // Try again is handed to ReloadAfterDismissListener with the parent uploader, whose
        // pendingImageType still holds the type.
        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), ReloadAfterDismissListener(parent), SellerProfileDismissListener.INSTANCE)
    }
}
