/*
 * Runs the shipping step of checkout. It loads the customer's addresses, appends any cached
 * address with a first name as an entry with id "new", selects the first entry, then asks for
 * shipping methods and builds a radio-button list from the reply. Requests run on the io scheduler
 * and deliver to the main thread, where the nested observers update the binding and switch the
 * activity's loading flag. Failures open a two-button dialog whose listeners either retry or set
 * RESULT_OK and call finishAffinity. The shared state is mContentViewBinding.address, which the
 * address fetch must set before selectBillingAddress, fetchShippingMethods, renderShippingMethods
 * or onActivityResult dereference it with !!.
 */
package app.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.checkout.CheckoutAddressNavigator
import app.databinding.CheckoutAddressBinding
import app.databinding.CheckoutMethodBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Must be hosted by a CheckoutActivity: nearly every method casts context or activity to it, so
 * any other host throws ClassCastException.
 */
class ShippingInfoFragment : BaseCheckoutFragment() {

    companion object {
        /**
         * Position of the address that is selected automatically once the address list has loaded.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Counts the automatic re-requests that renderShippingMethods makes for one specific error
     * reply. Nothing in this class resets it, so the limit of two covers the fragment's whole
     * life.
     */
    private var shiprocketRetryCount = 0
    /**
     * Set in onCreateView. Its address variable stays null until the address fetch succeeds, and
     * later code reads address!!, so it relies on that order.
     */
    lateinit var mContentViewBinding: CheckoutAddressBinding

    /**
     * Shared by every method row and radio button, whose tags renderShippingMethods sets to the
     * method code.
     */
    private var methodClickListener: View.OnClickListener = MethodClickListener(this)
    /**
     * Roots of the method rows from the latest render. Group titles and error texts are not added
     * to it.
     */
    var methodViews = ArrayList<View>()


    /**
     * Turns on the activity's loading flag and requests the checkout address info with the
     * session's API key, customer token and store id. AddressInfoObserver clears the flag and
     * handles the reply.
     */
    private fun fetchAddressInfo() {
        (context as CheckoutActivity).mContentViewBinding.loading=true
        // Shadows the fragment's context property for the rest of the method.
        val context = context as CheckoutActivity
        // subscribeOn puts the request on the io pool and observeOn moves callbacks to the main
        // thread so the observer can touch views. Their order in the chain does not change this.
        ApiClient.getClient().create(ApiDetails::class.java)
            .getCheckoutAddressInfo(LocaleUtils.CustomerSession.getApiKey(context), LocaleUtils.CustomerSession.getCustomerToken(context), LocaleUtils.CustomerSession.getStoreId(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(AddressInfoObserver(this, context))
    }


    /**
     * activity is the same CheckoutActivity passed to ApiSubscriber, so the callbacks can reach
     * the activity's binding directly.
     */
    class AddressInfoObserver(private val fragment: ShippingInfoFragment, val activity: Context) : ApiSubscriber<CheckoutAddressInfoResponseModel>(activity as CheckoutActivity, true) {
        override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel) {
            super.onNext(checkoutAddressInfoResponseModel)
            (activity as CheckoutActivity).mContentViewBinding.loading = false
           
            // On success the reply becomes the binding's address model and is then changed in
            // place. On failure the server's message is shown with try-again and dismiss choices.
            if (checkoutAddressInfoResponseModel.success) {
                fragment.mContentViewBinding.address = checkoutAddressInfoResponseModel
                // Attaches the session's cached address and marks it as default for both billing
                // and shipping. The ?. calls skip the flags when it is null.
                fragment.mContentViewBinding.address!!.newAddressData = LocaleUtils.CustomerSession.getCustomerAddress(fragment.requireContext())
                
                fragment.mContentViewBinding.address!!.newAddressData?.isDefaultBilling = true
                fragment.mContentViewBinding.address!!.newAddressData?.isDefaultShipping = true

                // A cached address with a first name is appended as a pseudo entry with id "new"
                // after the saved ones. For example, two saved addresses plus a cached one give
                // three entries, with the cached one at index 2.
                if (!fragment.mContentViewBinding.address!!.newAddressData?.firstname.isNullOrEmpty()) {
                    fragment.mContentViewBinding.address!!.hasNewAddress = true
                    val model = BillingShippingAddress()
                    model.id = "new"
                    model.value = fragment.mContentViewBinding.address!!.newAddressData?.getFormattedAddress()
                    fragment.mContentViewBinding.address!!.addressData?.add(model)
                }

                // Selecting index 0 starts the shipping method requests. With a null or empty
                // list, no address is chosen and no methods are fetched.
                if (!fragment.mContentViewBinding.address!!.addressData.isNullOrEmpty()) {
                    fragment.mContentViewBinding.address!!.addressData?.get(INITIAL_INDEX)?.let { fragment.selectBillingAddress(it) }
                }

                // Set on each successful load. A view holds one scroll-change listener, so this
                // replaces any earlier one.
                fragment.mContentViewBinding.scrollContainer.setOnScrollChangeListener(app.checkout.payment.VariantScrollListener(fragment))
            } else {
                // Try again repeats fetchAddressInfo. Dismiss ends checkout through
                // finishAffinity.
                app.util.AlertDialogHelper.showAlertDialogOkCancelButton(fragment.context as CheckoutActivity, fragment.getString(R.string.error), checkoutAddressInfoResponseModel.message, fragment.getString(R.string.try_again), app.checkout.payment.ShippingInfoFragment.AddressInfoObserver.DownloadErrorOkListener(checkoutAddressInfoResponseModel, fragment), fragment.getString(R.string.dismiss), app.checkout.payment.ShippingInfoFragment.AddressInfoObserver.ShippingDismissListener(fragment))
            }

        }


        /**
         * Sets RESULT_OK with an empty intent. finishAffinity then closes the checkout activity
         * and the activities beneath it in the task that share its affinity.
         */
        internal class ShippingDismissListener(private val fragment: ShippingInfoFragment) : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                val dismissIntent = Intent()
                fragment.requireActivity().setResult(Activity.RESULT_OK, dismissIntent)
                fragment.context?.let { ActivityCompat.finishAffinity(it as CheckoutActivity) }

            }
        }

        /**
         * Retrying repeats the whole address fetch, which turns the loading flag on again.
         */
        internal class DownloadErrorOkListener(private val checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel, private val fragment: ShippingInfoFragment) : DialogInterface.OnClickListener {



            override fun onClick(dialog: DialogInterface, which: Int) {
                fragment.fetchAddressInfo()
                dialog.dismiss()
            }
        }


        /**
         * Handles transport or parsing failures. ErrorMessages turns the throwable into the text
         * shown in the dialog.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            (activity as CheckoutActivity).mContentViewBinding.loading= false
            app.util.AlertDialogHelper.showAlertDialogOkCancelButton(fragment.context as CheckoutActivity, fragment.getString(R.string.error), app.util.ErrorMessages.getErrorMessage(fragment.context as CheckoutActivity, e), fragment.getString(R.string.try_again), app.checkout.payment.ShippingInfoFragment.AddressInfoObserver.ErrorRetryListener(fragment), fragment.getString(R.string.dismiss), app.checkout.payment.ShippingInfoFragment.AddressInfoObserver.ErrorDismissListener(fragment))
        }



        internal class ErrorRetryListener(private val fragment: ShippingInfoFragment) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Requires address and its selectedAddressData to be set; the !! and the cast
                // throw otherwise.
                fragment.selectBillingAddress(fragment.mContentViewBinding.address!!.selectedAddressData as BillingShippingAddress)
                dialog.dismiss()
            }
        }

        /**
         * Has the same effect as ShippingDismissListener: RESULT_OK, then finishAffinity.
         */
        internal class ErrorDismissListener(private val fragment: ShippingInfoFragment) : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                val dismissIntent = Intent()
                fragment.requireActivity().setResult(Activity.RESULT_OK, dismissIntent)
                fragment.context?.let { ActivityCompat.finishAffinity(it as CheckoutActivity) }

            }
        }
    }



    /**
     * Asks for methods for the session's quote and marks the checkout as customer or guest from
     * the login state. It sends address.shippingData, so address must be set.
     * FetchShippingObserver renders the reply.
     */
    private fun fetchShippingMethods() {
        (context as CheckoutActivity).mContentViewBinding.loading=true
        val context = context as CheckoutActivity
        ApiClient.getClient().create(ApiDetails::class.java)
            .getShippingMethods(
                LocaleUtils.CustomerSession.getApiKey(context),
                LocaleUtils.CustomerSession.getCustomerToken(context),
                LocaleUtils.CustomerSession.getStoreId(context),
                LocaleUtils.CustomerSession.getQuoteId(context),
                if (LocaleUtils.CustomerSession.isLoggedIn(context)) "customer" else "guest",
                mContentViewBinding.address!!.shippingData
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(FetchShippingObserver(this, context))
    }

    /**
     * Records the choice, pushes the model back into the binding, then requests shipping methods
     * for it.
     */
    fun selectBillingAddress(billingAddress: BillingShippingAddress) {
        mContentViewBinding.address!!.selectedAddressData = billingAddress
        // Assigning the same object back makes the generated binding re-run the expressions that
        // read selectedAddressData.
        mContentViewBinding.address = mContentViewBinding.address!!

        // Re-fetch shipping methods
        val context = context as CheckoutActivity
        // This request's reply goes to ShippingMethodsObserver, which receives only the activity
        // and not this fragment.
        ApiClient.getClient().create(ApiDetails::class.java)
            .getShippingMethods(
                LocaleUtils.CustomerSession.getApiKey(context),
                LocaleUtils.CustomerSession.getCustomerToken(context),
                LocaleUtils.CustomerSession.getStoreId(context),
                LocaleUtils.CustomerSession.getQuoteId(context),
                if (LocaleUtils.CustomerSession.isLoggedIn(context)) "customer" else "guest",
                mContentViewBinding.address!!.shippingData
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ShippingMethodsObserver(context))

        // Sends the same request again. Its reply, through FetchShippingObserver, is what fills
        // the method list.
        fetchShippingMethods()
    }

    /**
     * fragment is nullable, so with a null fragment a reply only clears loading or shows a dialog
     * and nothing is rendered.
     */
    class FetchShippingObserver(private val fragment: ShippingInfoFragment?, val activity: Context) : ApiSubscriber<ShippingMethodsModel>(activity as CheckoutActivity, true) {

        override fun onNext(shippingMethodsModel: ShippingMethodsModel) {
            super.onNext(shippingMethodsModel)
            (activity as CheckoutActivity).mContentViewBinding.loading = false
            if (shippingMethodsModel.success) {
                // Stored before renderShippingMethods runs, because that method reads
                // shippingMethod!!.
                fragment?.mContentViewBinding?.shippingMethod=shippingMethodsModel
                fragment?.renderShippingMethods()
            } else {
                app.util.AlertDialogHelper.showAlertDialogOkCancelButton(activity, activity.getString(R.string.error), shippingMethodsModel.message, activity.getString(R.string.try_again), app.checkout.payment.ShippingInfoFragment.FetchShippingObserver.DownloadErrorOkListener(shippingMethodsModel, fragment), activity.getString(R.string.dismiss), app.checkout.payment.ShippingInfoFragment.FetchShippingObserver.ShippingDismissListener(fragment))
            }
        }


        /**
         * Turns loading on before reselecting the address, which repeats the method requests. The
         * cast throws if the fragment or its activity is null.
         */
        internal class DownloadErrorOkListener(private val shippingMethodsModel: ShippingMethodsModel?, private val fragment: ShippingInfoFragment?) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                (fragment?.activity as CheckoutActivity).mContentViewBinding.loading = true
                if (shippingMethodsModel != null)
                    fragment!!.selectBillingAddress(fragment.mContentViewBinding.address!!.selectedAddressData as BillingShippingAddress)
                dialog.dismiss()
            }
        }

        /**
         * With a null fragment, both the result and the finish steps are skipped.
         */
        internal class ShippingDismissListener(private val fragment: ShippingInfoFragment?) : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                val dismissIntent = Intent()
                fragment?.let { it.requireActivity().setResult(Activity.RESULT_OK, dismissIntent) }
                fragment?.context?.let { ActivityCompat.finishAffinity(it as CheckoutActivity) }
            }
        }

        /**
         * Uses the activity captured at subscription for strings and the dialog, so the dialog
         * still appears when fragment is null.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            (activity as CheckoutActivity).mContentViewBinding.loading = false
            app.util.AlertDialogHelper.showAlertDialogOkCancelButton(activity, activity.getString(R.string.error), app.util.ErrorMessages.getErrorMessage(activity, e), activity.getString(R.string.try_again), app.checkout.payment.ShippingInfoFragment.FetchShippingObserver.ErrorRetryListener(fragment), activity.getString(R.string.dismiss), app.checkout.payment.ShippingInfoFragment.FetchShippingObserver.ErrorDismissListener(fragment))
        }



        /**
         * Does nothing but dismiss when fragment is null; otherwise it needs address and a
         * selected address to be set.
         */
        internal class ErrorRetryListener(private val fragment: ShippingInfoFragment?) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                fragment?.selectBillingAddress(fragment.mContentViewBinding.address!!.selectedAddressData as BillingShippingAddress)
                dialog.dismiss()
            }
        }

        /**
         * Same effect as ShippingDismissListener, with both steps skipped for a null fragment.
         */
        internal class ErrorDismissListener(private val fragment: ShippingInfoFragment?) : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                val dismissIntent = Intent()
                fragment?.let { it.requireActivity().setResult(Activity.RESULT_OK, dismissIntent) }
                fragment?.context?.let { ActivityCompat.finishAffinity(it as CheckoutActivity) }
            }
        }
    }

    /**
     * Rebuilds the list from scratch. Each carrier group gets a title TextView followed by one
     * bound row per method, and a red error text follows any disabled row. Rows whose code equals
     * the saved selectedShippingMethod are checked again.
     */
    private fun renderShippingMethods() {
        // Clearing both first keeps methodViews in step with the rows on screen after a re-render.
        mContentViewBinding.methodGroup.removeAllViews()
        methodViews.clear()

        var appliedMethod = false

        for (shippingMethod in mContentViewBinding.shippingMethod!!.shippingMethods) {
            val title = TextView(context)
            title.text = shippingMethod.title
            // These padding and margin values are raw pixels, not dp.
            title.setPadding(0, 20, 0, 0)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            // Loads the font from the app's assets once for each group title.
            title.typeface = TypefaceUtils.load(requireActivity().assets, "fonts/Montserrat-SemiBold.ttf")
            title.textSize = 14f
            title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(15, 40, 0, 0)
            title.layoutParams = layoutParams
            mContentViewBinding.methodGroup.addView(title)

            for (i in 0 until shippingMethod.method.size) {
                // attachToParent is false, so the row is added explicitly below after its fields
                // are set.
                val checkoutMethodBinding = DataBindingUtil.inflate<CheckoutMethodBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_checkout_shipping_method,
                    mContentViewBinding.methodGroup,
                    false
                )

                checkoutMethodBinding.method = shippingMethod.method[i]
                // Both the row and its radio button carry the method code. The checked-state test
                // below uses the button's tag.
                checkoutMethodBinding.root.tag = shippingMethod.method[i].code
                checkoutMethodBinding.radioButton.tag = shippingMethod.method[i].code
                checkoutMethodBinding.root.setOnClickListener(methodClickListener)
                checkoutMethodBinding.radioButton.setOnClickListener(methodClickListener)

                // Binds at once so the row shows its method before it is added, instead of waiting
                // for the next frame.
                checkoutMethodBinding.executePendingBindings()

                methodViews.add(checkoutMethodBinding.root)
                mContentViewBinding.methodGroup.addView(checkoutMethodBinding.root)

                // A method with a non-empty error is either retried or shown disabled with its
                // message.
                if (shippingMethod.method[i].error.isNotEmpty()) {
                    // Retry the shipping methods request a limited number of times for this specific error
                    if (shiprocketRetryCount < 2 && shippingMethod.method[i].code == "shiprocket_error" && shippingMethod.method[i].error == "Required field missing") {
                        // At most two retries happen across all renders. With the count at 0 or 1,
                        // a matching error calls fetchShippingMethods; the third time, the row is
                        // disabled. In the retry case the row stays enabled and remains in the
                        // list while the new request runs.
                        shiprocketRetryCount++
                        fetchShippingMethods()
                    } else {
                        // Disabling both the container and the radio button keeps the row from
                        // being picked. The error text is added right after the row.
                        checkoutMethodBinding.container.isEnabled = false
                        checkoutMethodBinding.radioButton.isEnabled = false
                        val errorTextView = TextView(context)
                        errorTextView.text = shippingMethod.method[i].error
                        errorTextView.textSize = 12f
                        errorTextView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light))
                        mContentViewBinding.methodGroup.addView(errorTextView)
                    }
                }

                // Check if this was the previously selected method
                if (!mContentViewBinding.address!!.selectedShippingMethod.isNullOrEmpty() && checkoutMethodBinding.radioButton.tag == mContentViewBinding.address!!.selectedShippingMethod) {
                    // Compares with equals against the saved code, so a null or empty saved code
                    // never matches.
                    checkoutMethodBinding.radioButton.isChecked = true
                    appliedMethod = true
                }
            }
        }

        // Clear a previous selection that is no longer among the offered methods
        if (!appliedMethod) {
            // For example, a saved code that matches none of the rendered rows leaves
            // appliedMethod false and is cleared here.
            mContentViewBinding.address!!.selectedShippingMethod = ""
        }
    }

    /**
     * Acts only on RESULT_OK with data for request code 1008. An addressData extra becomes the
     * "new" entry and is selected, isGuestUser finishes checkout, and any other extra reloads the
     * addresses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 1008) {
            if (data.hasExtra("addressData")) {
                // The cast throws if the extra is not an AddressDetailsData. The line also needs
                // address to be set.
                mContentViewBinding.address!!.newAddressData = data.getSerializableExtra("addressData") as AddressDetailsData
                // Caches the address as JSON under customerCachedNewAddress in customerPreference.
                // apply() writes it to disk asynchronously.
                mContentViewBinding.address!!.newAddressData?.let { addressDetailsData ->
                    requireContext().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                        .putString("customerCachedNewAddress", ObjectMapper().writeValueAsString(addressDetailsData)).apply()
                }

                // Appends a "new" entry only when the list is empty or its last entry is not
                // "new"; otherwise it updates that entry's text. This way, repeated results keep a
                // single "new" entry at the end.
                if (mContentViewBinding.address!!.addressData.isNullOrEmpty() || mContentViewBinding.address!!.addressData?.get((mContentViewBinding.address!!.addressData?.size ?: 0) - 1)?.id != "new") {
                    val model = BillingShippingAddress()
                    model.id = "new"
                    model.value = mContentViewBinding.address!!.newAddressData?.getFormattedAddress()
                    mContentViewBinding.address!!.addressData?.add(model)
                    mContentViewBinding.address!!.hasNewAddress = true

                } else {
                    mContentViewBinding.address!!.addressData?.get(mContentViewBinding.address!!.addressData!!.size - 1)?.value = mContentViewBinding.address!!.newAddressData?.getFormattedAddress()
                }
                // Selecting the last entry starts the shipping method requests for that address.
                mContentViewBinding.address!!.addressData?.get(mContentViewBinding.address!!.addressData!!.size - 1)?.let { selectBillingAddress(it) }

            } else if (data.hasExtra("isGuestUser")) {
                (activity as CheckoutActivity).finish()
            } else {
                fetchAddressInfo()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before any other method touches mContentViewBinding.
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_info, container, false)
        return mContentViewBinding.root
    }

    /**
     * Sets the activity's title and divider and installs the navigator. It may call
     * openAddAddressScreen, and then starts the address fetch in either case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The body runs only while the fragment is attached, that is, while context is non-null.
        context?.also { appContext ->
            (context as CheckoutActivity).supportActionBar?.setTitle(getString(R.string.shipping))
            (context as CheckoutActivity).initSupportActionBar()
            (context as CheckoutActivity).mContentViewBinding.divider.setBackgroundColor(ContextCompat.getColor(context as CheckoutActivity, R.color.divider))

            // Must be set before the checkoutState?.openAddAddressScreen call below, which would
            // otherwise do nothing.
            mContentViewBinding.checkoutState = CheckoutAddressNavigator(this)

            // A guest without a cached address is sent to the add-address screen.
            if (!LocaleUtils.CustomerSession.isLoggedIn(appContext)) {
                val customerAddress = LocaleUtils.CustomerSession.getCustomerAddress(appContext)
                if (customerAddress.firstname.isNullOrEmpty()) {
                    mContentViewBinding.checkoutState?.openAddAddressScreen()
                }
            }

            // Starts the chain: address info, then the first address is selected, then shipping
            // methods are fetched and the list is rendered.
            fetchAddressInfo()
        }
    }

}
