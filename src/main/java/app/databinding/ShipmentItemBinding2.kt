/*
 * Binds a shipment row: the increment id text and two buttons. One button shows shipping details
 * in a dialog, and the other requests shipment details from the network. Setters store
 * shipmentItem or handler, OR in a dirty bit and request a rebind. executeBindings clears the bits
 * under the lock and updates the text; listeners and label styles are applied only on a full
 * invalidation. Both buttons route through BindingClickListener to onClick with ids 1 and 2, and
 * each action needs both handler and shipmentItem to be set.
 */
package app.databinding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.checkout.ShipmentDetailsObserver
import app.checkout.ShipmentHandler
import app.checkout.payment.ShippingDetailsFragment
import app.ui.click.BindingClickListener
import app.logging.AccountService
import app.util.BindingAdapters
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * os holds six views in mapping order: container, increment id text, invoice button and label,
 * shipment button and label. init casts them by these indices.
 */
class ShipmentItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    os: Array<Any?>
) : ShipmentItemBinding(bindingComponent, view, 0),
    BindingClickListener.ClickHandler2 {
    /**
     * -1 marks everything dirty until the first pass. 0x1 is handler, 0x2 shipmentItem and 0x4
     * full invalidation, and every access is inside synchronized(this).
     */
    var mDirtyFlags = -1L

    // bindings
    val container: LinearLayoutCompat
    val incrementIdText: AppCompatTextView
    val invoiceButton: RelativeLayout
    val invoiceLabel: AppCompatTextView
    val shipmentButton: RelativeLayout
    val shipmentLabel: AppCompatTextView
    /**
     * Carries id 2 and is attached to shipmentButton, so clicks there reach the second branch of
     * onClick.
     */
    val shipmentClickListener: View.OnClickListener
    /**
     * Carries id 1 and is attached to invoiceButton, so clicks there lead to the shipping-details
     * dialog branch.
     */
    val invoiceClickListener: View.OnClickListener

    /**
     * mapBindings fills six slots without an id map, so every view is found through its layout
     * tag.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null)
    )

    /**
     * A handler change (0x1) triggers no view update, because the handler is only read at click
     * time.
     */
    override fun executeBindings() {
        var formattedIncrementId: String? = null
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val shipmentItem = this.shipmentItem

        // Mask 0x6 covers an item change or a full invalidation; an incrementId of "1001" is shown
        // as "#1001".
        if (dirtyFlags and 0x6L != 0L) {
            formattedIncrementId = "#" + shipmentItem?.incrementId
        }

        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(incrementIdText, formattedIncrementId)
        }
        // The listeners and label styles depend on no variable, so they are set only after
        // invalidateAll.
        if (dirtyFlags and 0x4L != 0L) {

            this.invoiceButton.setOnClickListener(this.invoiceClickListener)
            BindingAdapters.applyStyle(this@ShipmentItemBinding2.invoiceLabel, 12)

            this.shipmentButton.setOnClickListener(this.shipmentClickListener)
            BindingAdapters.applyStyle(this@ShipmentItemBinding2.shipmentLabel, 12)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x4, which is in both masks of executeBindings, so the next pass rewrites the text
     * and re-applies the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Notifies with id 16, the id setVariable routes to this setter, then schedules a rebind.
     */
    override fun setShipmentItem(shipmentItem: ShipmentItem?) {
        this.shipmentItem = shipmentItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Marks 0x1 and notifies with id 36. No binding block reacts to it, but onClick reads the new
     * handler.
     */
    override fun setHandler(handler: ShipmentHandler?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, sender: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Only ids 1 and 2 are handled, and any other id is ignored. The locals copy the fields so
     * that the null checks hold for the rest of each branch.
     */
    override fun onClick(viewId: Int, view: View?) {
        if (viewId == 1) run {
            val handler = handler
            val shipmentItem = shipmentItem
            if (handler != null && shipmentItem != null) {
                val incrementId = shipmentItem.incrementId
                val containerId = shipmentItem.id
                // Passes incrementId as shipmentId and the item id as idFromOrderDetail. The
                // dialog is then shown in the handler fragment's child fragment manager, tagged
                // with its class name.
                val shippingDetail: ShippingDetailsFragment = ShippingDetailsFragment()
                val shippingDetailArgs = Bundle()
                shippingDetailArgs.putString("shipmentId", incrementId)
                shippingDetailArgs.putString("idFromOrderDetail", containerId)
                shippingDetail.arguments = shippingDetailArgs

                shippingDetail.show(
                    handler.mFragmentContext.childFragmentManager,
                    ShippingDetailsFragment::class.java.simpleName
                )
            }


        }
        else if (viewId == 2) run {
            val handler = handler
            val shipmentItem = shipmentItem
            if (handler != null && shipmentItem != null) {

                val containerId = shipmentItem.id
                // Turns on the loading state before building the request. The activity's
                // mHashIdentifier is set to the SHA-256 hex of "getShipmentDetailsData" followed
                // by the store id (default "0"), the customerToken from encrypted preferences
                // (default empty) and the item id. It keys the ETag lookup below, so changing the
                // order or the parts of this string changes which stored ETag is found.
                handler.mFragmentContext.contentViewBinding.setLoading(true)
                (handler.mFragmentContext.context as BaseActivity).mHashIdentifier =
                    UiUtils.UiHelper.sha256Hex(
                        StringBuilder("getShipmentDetailsData")
                            .append(handler.mFragmentContext.requireContext().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0")
                                ?: "0")
                            .append((EncryptedSharedPreferences.create("secureCustomerPreference",
                                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                                handler.mFragmentContext.requireContext(),
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            ) as EncryptedSharedPreferences).getString("customerToken", "") ?: "")
                            .append(containerId)
                            .toString()
                    )
                // Sends the stored ETag for that hash together with the item id. The request is
                // subscribed on the io scheduler and its result is delivered on the main thread to
                // a ShipmentDetailsObserver built from the handler.
                AccountService.getShipmentDetailsData(
                    handler.mFragmentContext.requireContext(), BaseActivity.mDataBaseHandler.getETag((handler.mFragmentContext.context as BaseActivity).mHashIdentifier), containerId
                )
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                        ShipmentDetailsObserver(
                            handler,
                            handler.mFragmentContext.requireContext()
                        )
                    )

            }


        }

    }

    /**
     * Fields are assigned before invalidateAll so the first binding pass can reach every view, and
     * the root view is tagged with this binding.
     */
    init {
        this.container = os[0] as LinearLayoutCompat
        this.container.setTag(null)
        this.incrementIdText = os[1] as AppCompatTextView
        this.incrementIdText.setTag(null)
        this.invoiceButton = os[2] as RelativeLayout
        this.invoiceButton.setTag(null)
        this.invoiceLabel = os[3] as AppCompatTextView
        this.invoiceLabel.setTag(null)
        this.shipmentButton = os[4] as RelativeLayout
        this.shipmentButton.setTag(null)
        this.shipmentLabel = os[5] as AppCompatTextView
        this.shipmentLabel.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        shipmentClickListener = BindingClickListener(this, 2)
        invoiceClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Accepts only ids 16 and 36; returning false tells the caller that the variable is not used
     * by this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setShipmentItem(variable as ShipmentItem?)
            36 -> setHandler(variable as ShipmentHandler?)
            else -> return false
        }
        return true
    }
}
