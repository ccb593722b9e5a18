/*
 * Runs the payment step of checkout for a payment fragment. It checks the chosen address and
 * payment method, sends place-order, coupon and status-update requests through the ApiDetails
 * client, and opens either the order-placed screen or the Airpay payment activity. Each network
 * call turns on the host CheckoutActivity's loading flag, runs on the io scheduler and passes its
 * result to an observer that is given this handler. The public fields carry state between steps,
 * and updateOrderStatus needs saveOrderResponse.incrementId, transactionId and state to be
 * non-null. Airpay credentials arrive encrypted and are decrypted on the device before the
 * checksums are built.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import app.util.LocaleUtils
import app.util.ErrorMessages
import app.util.DismissDialogClickListener
import app.util.UiUtils
import app.logging.ApiClient
import app.checkout.payment.PaymentInfoFragment
import app.checkout.payment.AddressListFragment

import com.airpay.airpaysdk_simplifiedotp.AirpayActivity
import com.airpay.airpaysdk_simplifiedotp.AirpayConfiguration
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.network.ApiDetails

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The fragment's context is cast to CheckoutActivity in most methods, so this handler only works
 * while the fragment is attached to that activity; otherwise the cast throws.
 */
class CheckoutPaymentHandler(val mFragmentContext: PaymentInfoFragment){
    
    /**
     * Filled in from outside after a payment result; updateOrderStatus reads it with !!, so a null
     * here throws there.
     */
    var transactionId: String? = null
    /**
     * A null status reaches the server as the text "null", because toString on a nullable Int
     * returns that text instead of throwing.
     */
    var status: Int? = null
    var state: String? = ""
    /**
     * Holds the saved order, whose incrementId identifies the order in updateOrderStatus;
     * openOrderPlaced forwards the whole object.
     */
    var saveOrderResponse = SaveOrderResponseModel()
    
    /**
     * Reports the payment outcome for the saved order, and SaveOrderObserver handles the reply.
     */
    fun updateOrderStatus() {
        (mFragmentContext.context as CheckoutActivity).mContentViewBinding.loading = true

        val context = mFragmentContext.context as CheckoutActivity
        val incrementId = saveOrderResponse.incrementId!!
        val orderStatus = status.toString()
        val orderTransactionId = transactionId!!
        val orderState = state!!
        val apiDetails = ApiClient.getClient().create(ApiDetails::class.java)
        // If no store has been chosen, the stored value falls back to "0".
        val storeId = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
            .getString("storeId", "0") ?: "0"
        // The customer token is read from encrypted preferences under a master key kept in the
        // Android keystore, so it has to go through EncryptedSharedPreferences and not the plain
        // preferences used above.
        val customerPreferences = EncryptedSharedPreferences.create(
            "secureCustomerPreference",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val customerToken = customerPreferences.getString("customerToken", "") ?: ""

        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, and
        // observeOn delivers the reply to the observer on the main thread so it can touch views.
        apiDetails.changeStatus(
            storeId,
            customerToken,
            incrementId,
            orderStatus,
            orderTransactionId,
            orderState
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(SaveOrderObserver(this, mFragmentContext.context))
    }

    companion object {
        @JvmStatic
        fun showErrorDialog(p: CheckoutPaymentHandler, th: Throwable) {
            val activity = p.mFragmentContext.context as CheckoutActivity

            val title: String? = p.mFragmentContext.getString(R.string.error)
            val message: String? = ErrorMessages.getErrorMessage(p.mFragmentContext.context as CheckoutActivity, th)

            val tryAgain: String? = p.mFragmentContext.getString(R.string.try_again)
            // The retry listener gets the handler so it can call back into it.
            val tryAgainListener = DialogCloseClickListener(p)

            val dismiss: String? = p.mFragmentContext.getString(R.string.dismiss)
            val dismissListener = DismissMessageListener()

            // only one custom dialog is shown at a time
            if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                // The dialog is stored on the activity so the showing check above can see it on
                // the next error.
                AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(title)
                    setMessage(message)
                    setCancelable(false)
                    if (tryAgain != null) {
                        setPositiveButton(tryAgain, tryAgainListener)
                    } else {
                        // Falls back to a single OK button if there is no retry label.
                        setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }

                    if (dismiss != null) {
                        setNegativeButton(dismiss, dismissListener)
                    }

                    activity.mCustomDialog = create()
                    activity.mCustomDialog?.show()
                }
            }
        }
    }

    /**
     * isApplied is sent as 1 or 0 and selects applying or removing the coupon in the same
     * endpoint.
     */
    fun applyCoupon(couponCode : String, isApplied : Boolean = false) {

        if (!couponCode.isBlank()) {
            // The keyboard is hidden in both branches so the result or the toast is not covered.
            UiUtils.UiHelper.hideKeyboardFromView(mFragmentContext.mContentViewBinding.discountCode)

            (mFragmentContext.context as CheckoutActivity).mContentViewBinding.loading = true

            val context = mFragmentContext.requireContext()
            ApiClient.getClient().create(ApiDetails::class.java)
                .applyOrRemoveCoupon(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerId(context), LocaleUtils.getCustomerToken(context), couponCode, if (isApplied) 1 else 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ApplyCouponObserver(this, mFragmentContext.requireContext()))
    
    
        } else {
            UiUtils.UiHelper.hideKeyboardFromView(mFragmentContext.mContentViewBinding.discountCode)
            showToast(mFragmentContext.requireContext(), mFragmentContext.getString(R.string.please_enter_coupon_code))
        }
    }

    /**
     * Opens the address list as an overlay fragment and hands it the current address data.
     */
    fun openAddressList() {
        val supportFragmentManager = mFragmentContext.requireActivity().supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit, so pressing back slides the
        // list out the opposite way.
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        // Throws if the binding has no address info yet; the value must be Parcelable to go into
        // the bundle.
        val checkoutAddressList = mFragmentContext.mContentViewBinding.checkoutAddressInfo!!
        val fragment: Fragment =
            AddressListFragment()
        val bundle = Bundle()
        bundle.putParcelable("checkoutAddressList", checkoutAddressList)
        fragment.arguments=bundle
        // add, not replace, puts the list on top of the whole content area and leaves the checkout
        // fragment below it alive.
        fragmentTransaction.add(android.R.id.content, fragment)
        // Adding to the back stack lets back remove the overlay and play the pop animations.
        fragmentTransaction.addToBackStack(AddressListFragment::class.java.simpleName)
        fragmentTransaction.commit()

    }

    /**
     * Checks the address first, then the payment method, and only then sends the order; each
     * failed check shows a toast, shakes the related view and scrolls to it.
     */
    fun placeOrder2() {
        // An address counts as chosen when billing matches shipping or the selected id is not "0";
        // if selectedAddressData is null, the id is null, which is not "0", so the check passes.
        if (mFragmentContext.mContentViewBinding.checkoutAddressInfo!!.sameAsShipping || mFragmentContext.mContentViewBinding.checkoutAddressInfo!!.selectedAddressData?.id != "0") {
            
            if (mFragmentContext.mContentViewBinding.reviewsAndPayments!!.selectedPaymentMethod.isBlank()) {
                showToast(mFragmentContext.requireContext(), mFragmentContext.getString(R.string.payment_method_select_error))
                UiUtils.UiHelper.shakeView(mFragmentContext.requireContext(), mFragmentContext.mContentViewBinding.paymentGroup)
                //to scroll at payment method
                val yPos = mFragmentContext.mContentViewBinding.scrollView.top + mFragmentContext.mContentViewBinding.paymentGroup.top - 100
                // For example, scrollView.top 0 and paymentGroup.top 600 give yPos 500, which
                // leaves 100 pixels above the group.
                mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, yPos)
            } else {
                (mFragmentContext.context as CheckoutActivity).mContentViewBinding.loading = true
                //to save Order
                ApiClient.getClient().create(ApiDetails::class.java)
                    .placeOrder(
                        LocaleUtils.getStoreId((mFragmentContext.context as CheckoutActivity)),
                        LocaleUtils.getCustomerId((mFragmentContext.context as CheckoutActivity)),
                        LocaleUtils.getCustomerToken((mFragmentContext.context as CheckoutActivity)),
                        mFragmentContext.mContentViewBinding.reviewsAndPayments!!.selectedPaymentMethod,
                        mFragmentContext.mContentViewBinding.checkoutAddressInfo!!.newAddressDataJson,
                        if (LocaleUtils.isLoggedIn((mFragmentContext.context as CheckoutActivity))) "customer" else "guest",
                        LocaleUtils.getQuoteId((mFragmentContext.context as CheckoutActivity)),
                        "android",
                        "android"
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(PlaceOrderCallback(this, mFragmentContext.context))

            }
        }
        else{
            showToast(mFragmentContext.requireContext(), mFragmentContext.getString(R.string.payment_address_select_error))
            UiUtils.UiHelper.shakeView(mFragmentContext.requireContext(), mFragmentContext.mContentViewBinding.changeText)
            // Posting the runnable to the scroll view runs it after pending layout, so the scroll
            // uses up-to-date positions.
            mFragmentContext.mContentViewBinding.scrollView.post(ScrollToTopRunnable(this))//to scroll view on top
        }
    }


    fun openOrderPlaced() {
        // The saved order is sent as an extra, so SaveOrderResponseModel must be a type that
        // Intent extras accept.
        val intent=Intent(mFragmentContext.context,OrderPlacedActivity::class.java)
        intent.putExtra("saveOrderResponse",saveOrderResponse)
        mFragmentContext.startActivity(intent)
    }

    /**
     * Builds the Airpay request from the first airpayData entry and starts AirpayActivity for a
     * result.
     */
    fun startAirpayPayment() {
        (mFragmentContext.context as CheckoutActivity).mContentViewBinding.loading = true
        // A missing or empty airpayData list, a null amount or a failed decryption all throw
        // inside this block; the catch turns the spinner off again.
        try {
            val airpayConfiguration = AirpayConfiguration("mode_production", 102)

            val intent = Intent(mFragmentContext.context, AirpayActivity::class.java)
            intent.apply {
                putExtra("mode_airpay_configuration", airpayConfiguration)
            }
            val sendIntent = Bundle()
            val customerEmail: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.customer_email

            val customerName: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.customer_name

            val customerLastName: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.customer_lastname

            val customerPhone: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.customer_phone_number

            val customerAddress = ""

            val customerCity = ""

            val customerState = ""

            val customerCountry = ""

            val customerPincode = ""

            val orderId: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.airpay_order_id

            val amount: String = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.amount!!

            sendIntent.putString("MERCHANT_ID", mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.merchant_id)

            sendIntent.putString("EMAIL", customerEmail)

            sendIntent.putString("PHONE", customerPhone)

            // Buyer first name
            sendIntent.putString("FIRSTNAME", customerName)
            // Buyer last name
            sendIntent.putString("LASTNAME", customerLastName)

            sendIntent.putString("ADDRESS", customerAddress)
            sendIntent.putString("CITY", customerCity)
            sendIntent.putString("STATE", customerState)
            sendIntent.putString("COUNTRY", customerCountry)
            sendIntent.putString("PIN_CODE", customerPincode)

            //Order Id
            sendIntent.putString("ORDER_ID", orderId)
            sendIntent.putString("AMOUNT", amount)
            // The numeric currency code sits next to its alphabetic form INR.
            sendIntent.putString("CURRENCY", "356")
            sendIntent.putString("ISOCURRENCY", "INR")

            sendIntent.putString("CHMOD", "")
            sendIntent.putString("CUSTOMVAR", "")
            sendIntent.putString("TXNSUBTYPE", "")
            sendIntent.putString("WALLET", 0.toString())


            // The checksum includes the current day in the device's default time zone, so it is
            // only valid for that day.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Date()
            val cal = dateFormat.format(calendar)
            val merchantSecureKey: String? = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.secret
            // If a credential is null it is never decrypted, and the string templates below write
            // it as "null".
            val privateKey = merchantSecureKey?.let { decrypt(it) }
            val username = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.username
            val trimmedUsername = username?.let { decrypt(it) }
            val password = mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.password
            val trimmedPassword = password?.let { decrypt(it) }

            // The order of these fields matters because the hash is taken over the joined text;
            // for example, email "x", name "Ann", last name "Lee", empty address fields, amount
            // "10" and order "7" give "xAnnLee107" followed by the formatted day.
            val allFilled = customerEmail.toString().trim() +
                    customerName.toString().trim() +
                    customerLastName.toString().trim() +
                    customerAddress.trim() +
                    customerCity.trim() +
                    customerState.trim() +
                    customerCountry.trim() +
                    amount.trim() +
                    orderId.toString().trim() +
                    cal

            // Three hashes come from UiHelper.sha256Hex: a key over the private key and
            // credentials, a signature over the credentials alone, and a checksum over the
            // signature plus the joined order fields.
            val keySha256: String = UiUtils.UiHelper.sha256Hex("$privateKey@$trimmedUsername:|:$trimmedPassword")
            val signature: String = UiUtils.UiHelper.sha256Hex("$trimmedUsername~:~$trimmedPassword")
            val checksum: String = UiUtils.UiHelper.sha256Hex("$signature@$allFilled")
            sendIntent.putString("CHECKSUM", checksum)
            sendIntent.putString("PRIVATEKEY", keySha256)
            sendIntent.putString("SUCCESS_URL", mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.success_url)
            sendIntent.putString("FAILURE_URL", mFragmentContext.mContentViewBinding.reviewsAndPayments?.airpayData?.get(0)!!.failure_url)
            intent.putExtras(sendIntent)
            (mFragmentContext.context as CheckoutActivity).startActivityForResult(intent, 120)

        } catch (e: Exception) {
            (mFragmentContext.context as CheckoutActivity).mContentViewBinding.loading = false

            // Exceptions without a message end silently, with only the spinner cleared.
            e.message?.let { showToast(mFragmentContext.requireContext(), it) }
        }

    }

    // The first 16 bytes of the Base64 data are the IV, the rest is the AES/CBC cipher text
    private fun decrypt(encryptedData: String): String {
        // The basic java.util.Base64 decoder throws IllegalArgumentException on characters outside
        // the standard alphabet.
        val encryptedBytes = Base64.getDecoder().decode(encryptedData)
        // Data shorter than 16 bytes makes this slice throw.
        val iv = encryptedBytes.sliceArray(0 until 16)
        val cipherBytes = encryptedBytes.sliceArray(16 until encryptedBytes.size)
        // Hashing the passphrase with SHA-256 gives a 32-byte key, so the cipher runs as AES-256.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest("YOUR_AIRPAY_DECRYPTION_KEY".toByteArray())
        val secretKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        // A wrong key or damaged data usually fails the padding check here and throws, and the
        // caller's catch handles it.
        val decryptedBytes = cipher.doFinal(cipherBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    // Replaces the activity's current toast with a long one
    private fun showToast(context: Context, message: String) {
        // Empty messages are skipped, so no blank toast appears.
        if (message.isNotEmpty()) {
            // Throws if the context is not a BaseActivity, which holds the shared toast reference.
            val activity = context as BaseActivity
            // Cancelling the previous toast stops repeated messages from queueing; storing the new
            // one lets the next call cancel it.
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast?.show()
        }
    }
}
