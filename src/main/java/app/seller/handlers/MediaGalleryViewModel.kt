/*
 * Runs the seller's product form from its activity. A date picker fills a date field, picked
 * images and downloadable files are read whole, Base64-encoded and uploaded, a fragment lists
 * products to link, and the product is saved after a confirm dialog. Both uploads share one
 * helper: it sets the binding loading, runs the request on an IO thread and reports on the main
 * thread, then hands a successful FileData to the activity. Each call builds the API from
 * ApiClient with the store id and customer token from LocaleUtils. An error shows a retry dialog
 * whose retry repeats the call with the same arguments.
 */
package app.seller.handlers

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.listeners2.SellerAddProductDismissListener
import app.seller.fragments.SellerSelectProductsFragment
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductData
import com.lorvilia.mobikulmp.models.seller.FileData
import com.lorvilia.mobikulmp.models.seller.SaveProductResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/** The handler of the seller's product form (activity_seller_add_product): special-price dates, images, linked products, save. */
class MediaGalleryViewModel(@JvmField val activity: SellerAddProductActivity) {

    /**
     * The picker opens on today's date. DateSetListener receives the calendar, the clicked view
     * and this handler.
     */
    fun onClickSelectDate(view: View) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(activity, DateSetListener(calendar, view, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Picks an image for the product's gallery. */
    fun onClickAddImage() {
        // The picked image comes back to the activity under request code 1001.
        activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), activity.getString(R.string.add_image)), 1001)
    }

    /** Sends the picked image to the store; the image the store keeps joins the product's gallery. */
    fun uploadImage(image: Uri) {
        // The retry lambda calls uploadImage again with the same Uri, so the file is read and
        // encoded again on each attempt.
        upload(ApiClient.getClient().create(MpApiDetails::class.java).uploadProductImage(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), base64(image)),
                { activity.onImageUploaded(it) }) { uploadImage(image) }
    }

    /** Sends the file picked for a downloadable link ("links"), a link's sample ("link_samples") or a sample ("samples") to the store; the row then names the file the store keeps. */
    fun uploadFile(type: String, index: Int, file: Uri) {
        // The file name sent is the Uri's last path segment, or an empty string when it has none.
        // The type and index are passed to onFileUploaded so that the stored file reaches its row.
        upload(ApiClient.getClient().create(MpApiDetails::class.java).uploadDownloadableFile(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), type, file.lastPathSegment ?: "", base64(file)),
                { activity.onFileUploaded(type, index, it) }) { uploadFile(type, index, file) }
    }

    /**
     * Reads the whole stream into memory on the calling thread, because it runs while the
     * request's arguments are built. The !! throws if the resolver gives no stream, use closes the
     * stream, and NO_WRAP keeps the encoding on one line.
     */
    private fun base64(uri: Uri): String = Base64.encodeToString(activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }, Base64.NO_WRAP)

    /** Shows the form loading while the store takes the upload; a failed one can be sent again. */
    private fun upload(request: Observable<FileData>, uploaded: (FileData) -> Unit, again: () -> Unit) {
        // Loading is set before subscribing, and both callbacks clear it.
        activity.binding.setLoading(true)
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<FileData>(activity, true) {
                    override fun onNext(t: FileData) {
                        super.onNext(t)
                        activity.binding.setLoading(false)
                        // An answer with success false goes to onFailureResponse, and the uploaded
                        // callback is skipped.
                        if (t.success) uploaded(t) else activity.onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.binding.setLoading(false)
                        // The retry button dismisses the dialog and calls again(), which restarts
                        // the whole upload, loading state included.
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), { dialog, _ -> dialog.dismiss(); again() }, SellerAddProductDismissListener.INSTANCE)
                    }
                })
    }

    /** Shows the seller's products to check as related, up-sell or cross-sell products. */
    fun onClickSelectProducts(type: String) {
        val fragment = SellerSelectProductsFragment()
        fragment.arguments = Bundle().apply { putString("type", type) }
        // The fragment is added over main_container and put on the back stack under its class
        // name, so Back removes it and returns to the form.
        activity.supportFragmentManager.beginTransaction().add(R.id.main_container, fragment, SellerSelectProductsFragment::class.java.simpleName)
                .addToBackStack(SellerSelectProductsFragment::class.java.simpleName).commit()
    }

    /** Asks before the product is saved (ProductAddedListener saves it). */
    fun onClickSave(productData: AddProductData?) {
        // The dialog is stored in the activity's mCustomDialog before it is shown.
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.save_product)
                .setMessage(R.string.save_product_question)
                .setPositiveButton(R.string.save, ProductAddedListener(this))
                .setNegativeButton(R.string.cancel, SellerAddProductDismissListener.INSTANCE)
                .create()
        activity.mCustomDialog?.show()
    }

    fun saveProduct(productData: AddProductData?) {
        // Only selected websites are kept, mapped to their ids. For example, A(id 1, selected),
        // B(id 2) and C(id 3, selected) give [1, 3]. The !! throws on a null website or id, and a
        // null productData skips this assignment.
        productData?.websiteIds = activity.websites.filter { it!!.selected }.mapTo(ArrayList()) { it!!.id!! }
        // The product and the image roles from responseData are sent as JSON strings written by
        // the shared object mapper. A null value is written as null.
        ApiClient.getClient().create(MpApiDetails::class.java).saveProduct(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity),
                activity.productId, BaseActivity.mObjectMapper.writeValueAsString(productData), BaseActivity.mObjectMapper.writeValueAsString(activity.responseData?.imageRole))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SaveProductResponseData>(activity, true) {
                    override fun onNext(t: SaveProductResponseData) {
                        super.onNext(t)
                        // The whole answer, whether successful or not, goes to onProductSaved, and
                        // loading is not cleared here.
                        activity.onProductSaved(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.binding.setLoading(false)
                        // The retry calls saveProduct with the same productData, which recomputes
                        // websiteIds from the current selection.
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), { dialog, _ -> dialog.dismiss(); saveProduct(productData) },
                                SellerAddProductDismissListener.INSTANCE)
                    }
                })
    }
}
