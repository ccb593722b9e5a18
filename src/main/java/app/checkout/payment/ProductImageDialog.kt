/*
 * Fills the inherited review form of an ordered product with that product's page data. newInstance
 * packs the product id, name and image URL into the arguments. The overriding loadProduct shows
 * the loading state, requests the page data on an IO thread and handles the answer on the main
 * thread. A successful answer goes to showProduct with the image URL from the arguments. A refused
 * answer or a failed request shows a long toast and closes the form.
 */
package app.checkout.payment

import android.os.Bundle
import android.widget.Toast
import app.checkout.ProductCreateReviewBottomSheetFragment
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The create-review sheet of an ordered product (an order item's review button): the store's ratings come with the product's page data. */
class ProductImageDialog : ProductCreateReviewBottomSheetFragment() {
    override fun loadProduct() {
        val context = requireContext()
        mContentViewBinding.setLoading(true)
        // The request is keyed by store, customer token, product id and currency; productId must
        // be in the arguments, or the assertion throws before any request is made.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getProductPageData(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), requireArguments().getString("productId")!!, LocaleUtils.getCurrencyCode(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ProductDetailsPageModel>(context, false) {
                    override fun onNext(t: ProductDetailsPageModel) {
                        super.onNext(t)
                        // Both outcomes switch the loading state off before the form is shown or
                        // closed.
                        mContentViewBinding.setLoading(false)
                        if (t.success) showProduct(t, requireArguments().getString("imageUrl")) else closeWith(t.message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        closeWith(ErrorMessages.getErrorMessage(context, e))
                    }
                })
    }

    /**
     * Shared by the refused and the failed case: the message stays up for Toast.LENGTH_LONG while
     * the review form closes.
     */
    private fun closeWith(message: String) {
        AlertDialogHelper.showToast(requireContext(), message, Toast.LENGTH_LONG)
        closeReviewForm()
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: String, productName: String, imageUrl: String) = ProductImageDialog().apply {
            arguments = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putString("imageUrl", imageUrl)
            }
        }
    }
}
