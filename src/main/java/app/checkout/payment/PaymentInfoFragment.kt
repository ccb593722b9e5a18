/*
 * Runs the review-and-payment step of checkout. When its view is created it sets the host
 * activity's title and divider colour and requests review and payment data. Address info, once
 * loaded, is bound into the data binding. A cached or newly entered address is added to the end of
 * the address list as an entry with id "new" and is selected. Results of address entry (request
 * 1008) and order placement (1009) arrive in onActivityResult. The host must be CheckoutActivity,
 * since context is cast to it throughout.
 */
package app.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.checkout.CheckoutPaymentHandler
import app.databinding.CheckoutBinding
import app.logging.ApiClient
import app.util.UiUtils.Companion.SCREEN_WIDTH
import app.util.LocaleUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentInfoFragment : BaseCheckoutFragment() {

    /**
     * Assigned in onCreateView, so binding and selection methods must not run before the view is
     * inflated.
     */
    lateinit var mContentViewBinding: CheckoutBinding
    /**
     * The detach listener is called only when this is set to true, even if a listener is
     * registered.
     */
    var notifyOnDetach: Boolean = false
    var couponChanged: Boolean = false
    var detachListener: DetachListener? = null

    interface DetachListener {
        fun onDetached()
    }

    companion object {

        const val defaultValue = 0;
    }

    /**
     * Turns on the activity's loading state and reads "shippingMethod" from the arguments;
     * requireArguments throws if the fragment has none. The user type sent is "customer" when
     * logged in and "guest" otherwise. The request runs on an IO thread, and
     * ReviewsAndPaymentsObserver receives the result on the main thread.
     */
    public fun loadReviewsAndPayments() {
        (context as CheckoutActivity).mContentViewBinding.setLoading(true)
        val context = context as CheckoutActivity
        val shippingMethod = requireArguments().getString("shippingMethod")
        val apiDetails = ApiClient.getClient().create(ApiDetails::class.java)
        apiDetails.getReviewsAndPaymentsData(LocaleUtils.getCustomerToken(context)
                , LocaleUtils.getCustomerId(context)
                , LocaleUtils.getStoreId(context)
                , LocaleUtils.getQuoteId(context)
                , SCREEN_WIDTH, if (LocaleUtils.isLoggedIn(context)) "customer" else "guest"
                , shippingMethod, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ReviewsAndPaymentsObserver(this, getContext()));
    }

    /**
     * Uses the same loading and threading pattern as loadReviewsAndPayments, but sends the API
     * key, customer token and store id, and passes the result to AddressInfoObserver.
     */
    public fun loadAddressInfo() {
        (context as CheckoutActivity).mContentViewBinding.setLoading(true)
        val context = context as CheckoutActivity
        val apiDetails = ApiClient.getClient().create(ApiDetails::class.java)
        apiDetails.getCheckoutAddressInfo(LocaleUtils.getApiKey(context), LocaleUtils.getCustomerToken(context), LocaleUtils.getStoreId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(AddressInfoObserver(this, getContext()));

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_info, container, false)
        return mContentViewBinding.root
    }

    /**
     * Searches depth first, adding a group's matching descendants before the group itself.
     * Matching is by substring of the tag's string form, so tag "billing_name" matches "billing".
     * Views without a tag are skipped, and an empty container gives an empty list.
     */
    public fun findViewsByTag(container: ViewGroup, tagName: String): ArrayList<View> {
        val views = ArrayList<View>()
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            if (view is ViewGroup) {
                views.addAll( findViewsByTag(view, tagName))
            }

            val tagValue = view.tag?.toString()
            if (tagValue != null && tagValue.contains(tagName)) {
                views.add(view)
            }
        }
        return views
    }


    public fun bindAddressInfo(checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel) {
        mContentViewBinding.setCheckoutAddressInfo(checkoutAddressInfoResponseModel)

        // These flags go on the response's own new-address object; the cached branch below
        // replaces that object.
        mContentViewBinding.checkoutAddressInfo!!.newAddressData?.isDefaultBilling = true
        mContentViewBinding.checkoutAddressInfo!!.newAddressData?.isDefaultShipping = true
        if ((context as CheckoutActivity).useCachedAddress) {
            mContentViewBinding.checkoutAddressInfo!!.sameAsShipping = false
            mContentViewBinding.checkoutAddressInfo!!.newAddressData = LocaleUtils.getCustomerAddress(requireContext())
            // A cached address counts only when its firstname is non-empty. It then becomes a
            // "new" entry at the end of the list; if addressData is null, nothing is added.
            if (!mContentViewBinding.checkoutAddressInfo!!.newAddressData?.firstname.isNullOrEmpty()) {
                mContentViewBinding.checkoutAddressInfo!!.hasNewAddress = true
                val newAddress = BillingShippingAddress()
                newAddress.id = "new"
                newAddress.value = mContentViewBinding.checkoutAddressInfo!!.newAddressData?.getFormattedAddress()
                mContentViewBinding.checkoutAddressInfo!!.addressData?.add(newAddress)
            }
            // Selects the first list entry. That is the "new" entry only when the server sent an
            // empty list.
            if (!mContentViewBinding.checkoutAddressInfo?.addressData.isNullOrEmpty()) {
                val selectedAddress = mContentViewBinding.checkoutAddressInfo?.addressData?.get(0)
                selectAddress(selectedAddress)
            }
        }

        // Set after the address data so that handler actions act on the bound model.
        mContentViewBinding.setHandler(CheckoutPaymentHandler(this))


    }

    /**
     * Reassigning the binding variable makes the layout show the new selection.
     */
    public fun selectAddress(address: BillingShippingAddress?) {
        mContentViewBinding.checkoutAddressInfo!!.selectedAddressData = address
        mContentViewBinding.setCheckoutAddressInfo(mContentViewBinding.checkoutAddressInfo!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1008 -> {
                    // The cast needs the "addressData" extra to be present. The entered address is
                    // also saved as JSON under "customerCachedNewAddress", which is what the
                    // cached branch in bindAddressInfo reads.
                    mContentViewBinding.checkoutAddressInfo!!.newAddressData = data?.getSerializableExtra("addressData") as AddressDetailsData
                    val newAddressData = mContentViewBinding.checkoutAddressInfo!!.newAddressData
                    if (newAddressData != null) {
                        // keep the entered address for later checkouts
                        requireContext().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                                .putString("customerCachedNewAddress", ObjectMapper().writeValueAsString(newAddressData)).apply()
                    }
                    // Keeps at most one "new" entry, always at the end. For example, [A, B]
                    // becomes [A, B, new]; a second result only updates the text of that entry,
                    // leaving the list at three items.
                    if (mContentViewBinding.checkoutAddressInfo!!.addressData.isNullOrEmpty() || mContentViewBinding.checkoutAddressInfo!!.addressData?.get(mContentViewBinding.checkoutAddressInfo!!.addressData!!.size - 1)?.id != "new") {
                        val newAddress = BillingShippingAddress()
                        newAddress.id = "new"
                        newAddress.value = mContentViewBinding.checkoutAddressInfo!!.newAddressData?.getFormattedAddress()
                        mContentViewBinding.checkoutAddressInfo!!.addressData?.add(newAddress)
                        mContentViewBinding.checkoutAddressInfo!!.hasNewAddress = true
                    } else {
                        mContentViewBinding.checkoutAddressInfo!!.addressData?.get(mContentViewBinding.checkoutAddressInfo!!.addressData!!.size - 1)?.value = mContentViewBinding.checkoutAddressInfo!!.newAddressData?.getFormattedAddress()
                    }
                    // The last entry is the "new" entry that was just added or updated.
                    val selectedAddress: BillingShippingAddress? = mContentViewBinding.checkoutAddressInfo?.addressData?.let { addressData -> addressData.get(mContentViewBinding.checkoutAddressInfo?.addressData!!.size - 1) }
                    selectAddress(selectedAddress)
                }
                // Opens order placed only on success; a result of 1009 that is not OK finishes the
                // activity instead.
                1009 -> mContentViewBinding.handler?.openOrderPlaced()
            }

        } else if (requestCode == 1009) {
            activity?.finish()
        }
    }

    /**
     * Restores the shipping title and the default divider colour that onViewCreated changed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as (CheckoutActivity)).supportActionBar?.setTitle(getString(R.string.shipping))
        (context as (CheckoutActivity)).mContentViewBinding.divider.setBackgroundColor(ContextCompat.getColor(context as (CheckoutActivity), R.color.divider))

    }

    /**
     * Runs the callback only when notifyOnDetach is true and a listener is set.
     */
    override fun onDetach() {
        super.onDetach()
        if (notifyOnDetach) {
            detachListener?.onDetached()
        }
    }


    /**
     * Sets the review title and accent divider, then starts the review and payment request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as (CheckoutActivity)).supportActionBar?.setTitle(getString(R.string.review_payment))
        (context as CheckoutActivity).initSupportActionBar()
        (context as CheckoutActivity).mContentViewBinding.divider.setBackgroundColor(ContextCompat.getColor(context as CheckoutActivity, R.color.colorAccent))
        loadReviewsAndPayments()
    }



}
