/*
 * Sends a wish-list share from the share form. submit checks that the address field is filled,
 * then posts the trimmed addresses and message with the store ID and the customer token. The
 * store's answer decides whether the screen closes or the activity's failure handling runs. On a
 * failed call the activity offers a retry dialog whose listeners are built with this handler, and
 * performAction runs submit again from the start.
 */
package app.checkout

import android.widget.Toast
import app.databinding.WishListShareBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.WishListSharingActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The handler of the wish list's share form: sends the addresses and message to the store, which mails the list. */
class DialogHostFragment(@JvmField val activity: WishListSharingActivity, private val binding: WishListShareBinding) {

    fun submit() {
        val model = binding.model
        // A field holding only spaces also counts as blank, and in that case no request is sent.
        if (model.emails.isBlank()) {
            binding.emailInputLayout.error = activity.getString(R.string.email) + " " + activity.getString(R.string.is_required)
            return
        }
        // The previous error is cleared before the call, so a later attempt doesn't keep showing
        // it.
        binding.emailInputLayout.error = null
        binding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .shareWishList(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), model.emails.trim(), model.message.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        binding.setLoading(false)
                        // A refused share goes to the activity's failure handling, and the screen
                        // stays open.
                        if (!t.success) return activity.onFailureResponse(t)
                        Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                        // A share the store took shows its message and closes the sharing screen.
                        activity.finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        // Loading is turned off before the retry dialog appears, so a retry
                        // through performAction can turn it on again.
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), ActionOnClickListener(this@DialogHostFragment), FinishOnClickListener(this@DialogHostFragment))
                    }
                })
    }

    /** Tries the failed share again. */
    fun performAction() = submit()
}
