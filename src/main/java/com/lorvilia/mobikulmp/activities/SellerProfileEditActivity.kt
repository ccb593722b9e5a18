/*
 * Loads the seller's profile form once on creation and binds it, with the company description put
 * into the rich-text editor separately. On a network error a retry dialog offers to call the API
 * again or to leave. A ProfileImageUploader is the binding's view model and receives the images
 * picked for the banner or the logo.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.SellerProfileFormBinding
import app.listeners2.SellerProfileConfirmListener
import app.listeners2.SellerProfileExitListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.ProfileImageUploader
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerProfileFormResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's shop profile form: shop information, banner, logo and colour, social profiles, SEO, payment details and policies. */
class SellerProfileEditActivity : BaseActivity() {
    lateinit var binding: SellerProfileFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile_edit)
        supportActionBar?.title = getString(R.string.edit_seller_profile)
        binding.setViewModel(ProfileImageUploader(this))
        // The loading flag is raised before the first call and lowered on every outcome.
        binding.setLoading(true)
        callApi()
    }

    fun callApi() {
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerProfileFormData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerProfileFormResponseData>(this, false) {
                    override fun onNext(t: SellerProfileFormResponseData) {
                        super.onNext(t)
                        binding.setLoading(false)
                        if (!t.success) {
                            onFailureResponse(t)
                            // An unsuccessful reply leaves the form unbound and the editor empty.
                            return
                        }
                        binding.setProfile(t)
                        // The editor's HTML is set by hand from the reply, after the rest of the
                        // form has been bound.
                        binding.shortDescriptionEditor.editor.html = t.companyDescription
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerProfileEditActivity, e),
                                SellerProfileConfirmListener(this@SellerProfileEditActivity), SellerProfileExitListener(this@SellerProfileEditActivity))
                    }
                })
    }

    /** The image picked for the banner or the logo goes to the store. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = data?.data
        // Anything but BANNER_IMAGE uploads as the logo: code 2 gives "logo", and so would any
        // other code. A cancelled pick, or one without data, does nothing.
        if (resultCode == RESULT_OK && image != null) binding.viewModel.uploadImage(if (requestCode == BANNER_IMAGE) "banner" else "logo", image)
    }

    companion object {
        /** The request codes of the image picker, by the image picked. */
        const val BANNER_IMAGE = 1
        const val LOGO_IMAGE = 2
    }
}
