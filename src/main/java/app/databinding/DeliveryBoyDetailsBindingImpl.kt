/*
 * Binds one delivery person's record to a card layout and sends taps on its five clickable views
 * to actions. Setters store the record or the handler, set a bit in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, works out texts and
 * visibilities from the record and writes them to the views. Bit 1 marks a new record, bit 2 a new
 * handler and bit 4 a full refresh, and only bit 4 also attaches the click listeners. Each
 * listener carries a number that onClick switches on, and onClick reads the current handler and
 * record at click time, so a click does nothing until both are set.
 */
package app.databinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.checkout.payment.AvatarPreviewDialog
import app.checkout.payment.DeliveryBoyDetailsDialog
import app.checkout.payment.DeliveryTrackingFragment
import app.checkout.ReorderController
import app.ui.click.BindingClickListener
import org.jsoup.Jsoup
import app.util.BindingAdapters
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.DeliveryBoys

/**
 * Receives the 18 views found by mapBindings. Indices 5 to 11 and 17 go to the superclass's view
 * fields, and init picks out the rest.
 */
class DeliveryBoyDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DeliveryBoyBinding(
    bindingComponent,
    view,
    0,
    bindings[9] as TextView,
    bindings[10] as TextView,
    bindings[17] as RelativeLayout,
    bindings[7] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[8] as TextView,
    bindings[6] as AppCompatImageView,
    bindings[5] as MaterialCardView
), BindingClickListener.ClickHandler2 {
    val callClickListener: View.OnClickListener
    /**
     * Starts with every bit set. The invalidateAll call in init replaces it with 4, so the first
     * executeBindings does a full refresh. It is read and written under synchronized(this)
     * everywhere except executeBindings' local copy.
     */
    var dirtyFlags: Long = -1L
    val layoutAssigned: LinearLayoutCompat
    val layoutUnassigned: LinearLayoutCompat
    val layoutCompleted: LinearLayout
    val buttonChat: AppCompatButton
    val buttonTrack: AppCompatButton
    val layoutActions: LinearLayoutCompat
    val buttonDetails: AppCompatButton
    val textProduct: AppCompatTextView
    val textStatus: AppCompatTextView
    val layoutProduct: RelativeLayout
    /**
     * Each of these listeners forwards its click to onClick with a fixed number: avatar 1, call 2,
     * chat 3, track 4, details 5.
     */
    val chatClickListener: View.OnClickListener
    val trackClickListener: View.OnClickListener
    val detailsClickListener: View.OnClickListener
    val avatarClickListener: View.OnClickListener

    /**
     * Maps the 18 views under v. viewsWithIds is used for the one view that is located by its id
     * rather than by a tag.
     */
    constructor (bindingComponent: DataBindingComponent?, v: View) :
            this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 18, null, viewsWithIds))

    /**
     * After mapBindings has located each view by its tag, those tags are cleared. The root is then
     * tagged with this binding so the binding can be looked up from the view, and invalidateAll
     * schedules the first full bind.
     */
    init {
        phoneText.setTag(null)
        statusText.setTag(null)
        nameText.setTag(null)
        ratingText.setTag(null)
        layoutAssigned = bindings[0] as LinearLayoutCompat
        layoutAssigned.setTag(null)
        layoutUnassigned = bindings[1] as LinearLayoutCompat
        layoutUnassigned.setTag(null)
        layoutCompleted = bindings[12] as LinearLayout
        layoutCompleted.setTag(null)
        buttonChat = bindings[13] as AppCompatButton
        buttonChat.setTag(null)
        buttonTrack = bindings[14] as AppCompatButton
        buttonTrack.setTag(null)
        layoutActions = bindings[15] as LinearLayoutCompat
        layoutActions.setTag(null)
        buttonDetails = bindings[16] as AppCompatButton
        buttonDetails.setTag(null)
        textProduct = bindings[2] as AppCompatTextView
        textProduct.setTag(null)
        textStatus = bindings[3] as AppCompatTextView
        textStatus.setTag(null)
        layoutProduct = bindings[4] as RelativeLayout
        layoutProduct.setTag(null)
        emailText.setTag(null)
        avatar.setTag(null)
        card.setTag(null)
        view.setTag(R.id.dataBinding, this)
        chatClickListener = BindingClickListener(this, 3)
        trackClickListener = BindingClickListener(this, 4)
        detailsClickListener = BindingClickListener(this, 5)
        avatarClickListener = BindingClickListener(this, 1)
        callClickListener = BindingClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set. This includes bit 2 from a handler change, even
     * though that change alone updates no view.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit 1 makes executeBindings recompute every text and visibility. 16 is the same property id
     * that setVariable accepts for this setter.
     */
    override fun setDeliveryBoy(deliveryBoy: DeliveryBoys?) {
        this.deliveryBoy = deliveryBoy
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 2 is outside the 5L and 4L masks tested in executeBindings, so a new handler triggers a
     * rebind that changes no view. onClick simply reads the new handler on the next click.
     */
    override fun setHandler(handler: ReorderController?) {
        this.handler = handler
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Overwrites the flags rather than ORing into them, so pending bits 1 and 2 are dropped. Bit 4
     * alone still makes executeBindings redo both the record-derived values and the listener
     * setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }

        requestRebind()
    }

    /**
     * No observable fields are tracked, because the superclass is given 0 local fields. A field
     * change therefore never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, localObject: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * i is the number each BindingClickListener was built with. Every branch needs both the
     * handler and the record and does nothing if either is null.
     */
    override fun onClick(i: Int, view: View?) {
        val  view = this.handler
        val data = this.deliveryBoy
        when (i) {
            1 -> {
                if (view != null && data != null){
                    val imageUrl = data.avatar
                    // Case 1, the avatar card: shows the avatar URL in a preview dialog on the
                    // activity's fragment manager. The cast assumes the fragment's host is a
                    // BaseActivity.
                    val dialog = AvatarPreviewDialog()
                    val bundle = Bundle()
                    bundle.putString("imageUrl",imageUrl)
                    dialog.arguments = bundle
                    val frm = (view.mFragmentContext.context as BaseActivity).supportFragmentManager
                    dialog.show(frm, AvatarPreviewDialog::class.java.simpleName)
                }
            }
            2 -> {
                if (view != null && data != null) {
                    val mobileNumber = data.mobileNumber
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:$mobileNumber")
                    view.mFragmentContext.startActivity(callIntent)
                }
            }
            3 -> {
                if (view != null && data != null){
                    // Case 3 opens the chat screen as a customer talking to this record's seller.
                    // The customer id comes from encrypted preferences, and an absent id is sent
                    // as an empty string.
                    val sellerId = data.sellerId
                    val intent = Intent(view.mFragmentContext.requireContext(), DeliveryChatActivity::class.java)
                    intent.putExtra("accountType", "customer")
                    intent.putExtra("sellerId",sellerId)
                    // The master key is fetched or created on each click. The preference file is
                    // opened with the same name and schemes every time, so values stored earlier
                    // stay readable.
                    val sharedPreference = EncryptedSharedPreferences.create(
                        "secureCustomerPreference",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        view.mFragmentContext.requireContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                    val customerId= sharedPreference.getString("customerId","")
                    intent.putExtra("userId",customerId ?: "")
                    view.mFragmentContext.requireContext().startActivity(intent)
                }
            }
            4 -> {

                if (view != null && data != null) {
                    // Case 4, tracking, needs the admin address, the record's two coordinates and
                    // the shipping address. If any of them is null or empty, a toast is shown
                    // instead of the tracking screen.
                    val deliveryBoyId = data.id
                    val orderStatus = data.picked
                    val adminLatitude = data.deliveryBoyLat
                    val adminLongitude = data.deliveryBoyLong

                    val isPicked = orderStatus!!
                    val adminAddress = view.mFragmentContext.mContentViewBinding.orderDetails?.adminAddress
                    val customerAddress = view.mFragmentContext.mContentViewBinding.orderDetails?.shippingAddress

                    if ((adminAddress.isNullOrEmpty() || adminLatitude.isNullOrEmpty() || adminLongitude.isNullOrEmpty()) || customerAddress.isNullOrEmpty()) {
                        val activity = view.mFragmentContext.requireContext()
                        val msg = view.mFragmentContext.getString(R.string.unable_to_track_delivery_boy)
                        if(msg.isNotEmpty()){
                            // Cancels the activity's previous toast before showing this one, so
                            // repeated taps replace the message instead of queueing several.
                            val mToast = (activity as BaseActivity).mToast
                            if (mToast != null) {
                                mToast.cancel()
                            }
                            activity.mToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                            activity.mToast?.show()
                        }

                    }else{
                        // This branch is reached only when adminAddress was read as non-empty
                        // through orderDetails, so orderDetails was non-null at that check. The
                        // cast assumes the host activity is an OrderDetailsActivity.
                        val fragmentCallBack = view.mFragmentContext.context as OrderDetailsActivity
                        val transaction = fragmentCallBack.supportFragmentManager.beginTransaction()
                        // Addresses are stored as HTML; only their plain text is passed on
                        val adminAddress = Jsoup.parse(view.mFragmentContext.mContentViewBinding.orderDetails!!.adminAddress).text()
                        val customerAddress = Jsoup.parse(view.mFragmentContext.mContentViewBinding.orderDetails!!.shippingAddress).text()

                        val fragment = DeliveryTrackingFragment()
                        val bundle = Bundle()
                        bundle.putString("deliveryBoyId",deliveryBoyId)
                        bundle.putBoolean("isPicked",isPicked)
                        bundle.putString("adminAddress",adminAddress)
                        bundle.putString("adminLatitude",adminLatitude)
                        bundle.putString("adminLongitude",adminLongitude)
                        bundle.putString("customerAddress",customerAddress)
                        fragment.arguments = bundle

                        // Adds the tracking fragment over the whole content area instead of
                        // replacing what is there. The back-stack entry lets Back remove it again.
                        transaction.add(android.R.id.content, fragment , DeliveryTrackingFragment::class.java.simpleName)
                        transaction.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right
                        )
                        transaction.addToBackStack(DeliveryTrackingFragment::class.java.simpleName)
                        transaction.commit()
                    }
                }
            }
            5 -> {
                if (view != null && data != null) {
                    // Case 5 opens the details dialog for this delivery person and customer. When
                    // the fragment has no activity, manager is null and nothing is shown.
                    val deliveryBoyId = data.id
                    val customerId = data.customerId

                    val bundle = Bundle()
                    bundle.putString("deliveryBoyId",deliveryBoyId)
                    bundle.putString("customerId",customerId)
                    val fragment = DeliveryBoyDetailsDialog()
                    fragment.setArguments(bundle)
                    val manager = view.mFragmentContext.activity?.supportFragmentManager
                    manager?.let { it1 -> fragment.show(it1, DeliveryBoyDetailsDialog::class.java.simpleName) }

                }
            }
        }
    }


    override fun executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during binding therefore
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val data = this.deliveryBoy
        var name: String? = null
        var avatar: String? = null
        var rating: String? = null
        var textProductResult: String? = null
        var textNameResult: String? = null
        var statusResult: String? = null
        var otpResult: String? = null
        var isVisible = false
        var ratingIsNull = false
        var nameIsNull = false
        var isComplete = false
        var isPickedVisibility = 0
        var textProductVisibility = 0
        var layoutCompletedVisibility = 0
        // Each extra dirty bit records which branch of a dependent expression has to be evaluated
        if ((dirtyFlags and 5L) != 0L) {
            // This block runs for a new record (bit 1) or a full refresh (bit 4). With a null
            // record every value here stays null, and isVisible is false because safeUnbox turns
            // null into false.
            var isEligible: Boolean? = null
            var otp: String? = null
            var vehicleNumberResult: String? = null
            var mobileNumberResult: String? = null
            var orderStatus: String? = null
            if (data != null) {
                isEligible = data.isEligibleForDeliveryBoy
                otp = data.otp
                avatar = data.avatar
                vehicleNumberResult = data.vehicleNumber
                mobileNumberResult = data.mobileNumber
                rating = data.rating
                textProductResult = data.product
                orderStatus = data.orderStatus
                name = data.name
            }

            isVisible = ViewDataBinding.safeUnbox(isEligible)
            otpResult = emailText.resources.getString(R.string.otp_x, otp)
            statusResult = statusText.resources.getString(R.string.vehicle_no_x, vehicleNumberResult)
            textNameResult = phoneText.resources.getString(R.string.contact_x, mobileNumberResult)
            ratingIsNull = rating == null
            nameIsNull = name == null
            // Of the branch bits set in this block, only three are read afterwards. 4194304
            // (eligible) gates isActive, 524288 (rating present) gates ratingIsZero, and 8388608
            // (name present) gates nameEmpty.
            dirtyFlags = if (isVisible) {
                dirtyFlags or 16L or 4194304L or 67108864L
            } else {
                dirtyFlags or 8L or 2097152L or 33554432L
            }
            dirtyFlags = if (ratingIsNull) {
                dirtyFlags or 1048576L
            } else {
                dirtyFlags or 524288L
            }
            dirtyFlags = if (nameIsNull) {
                dirtyFlags or 16777216L
            } else {
                dirtyFlags or 8388608L
            }
            // A null product counts as not empty, so textProduct stays visible with no text; only
            // "" hides it. In the visibilities below, 8 is View.GONE and 0 is View.VISIBLE.
            val productEmpty = textProductResult?.isEmpty() ?: false
            dirtyFlags = if (productEmpty) {
                dirtyFlags or 1024L
            } else {
                dirtyFlags or 512L
            }
            // The match is exact and case-sensitive, so "Complete" counts as not complete.
            isComplete = orderStatus == "complete"
            dirtyFlags = if (isComplete) {
                dirtyFlags or 16384L
            } else {
                dirtyFlags or 8192L
            }
            // For example, an eligible, complete record gives layoutAssigned 0 and layoutCompleted
            // 8. A record that is not eligible gives layoutAssigned 8 whatever its status.
            isPickedVisibility = if (isVisible) 0 else 8
            textProductVisibility = if (productEmpty) 8 else 0
            layoutCompletedVisibility = if (isComplete) 8 else 0
        }

        // A rating of "0" is treated like a missing one: in both cases ratingText is hidden below.
        val ratingIsZero = if ((dirtyFlags and 524288L) != 0L && rating != null) rating == "0" else false
        // isActive is false whenever the record is not eligible, because its bit is then not set.
        val isActive = if ((dirtyFlags and 4194304L) != 0L) !isComplete else false
        val nameEmpty = if ((dirtyFlags and 8388608L) != 0L && name != null) name.isEmpty() else false

        var layoutActionsVisibility = 0
        if ((dirtyFlags and 5L) != 0L) {
            // For example, an eligible, complete record shows layoutActions (0); every other
            // combination hides it (8).
            val isCompleteAndVisible = isVisible && isComplete
            dirtyFlags = if (isCompleteAndVisible) {
                dirtyFlags or 256L
            } else {
                dirtyFlags or 128L
            }
            layoutActionsVisibility = if (isCompleteAndVisible) 0 else 8
        }

        var ratingVisibility = 0
        var isVisibility = 0
        var textStatusVisibility = 0
        var layoutProductVisibility = 0
        if ((dirtyFlags and 5L) != 0L) {
            val hideRating = ratingIsNull || ratingIsZero
            // layoutUnassigned shows only for an eligible record that is not complete. Since
            // layoutActions needs an eligible, complete record, the two are never visible
            // together.
            val showUnassigned = isVisible && isActive
            // A null or empty name shows textStatus and hides layoutProduct; a non-empty name does
            // the reverse.
            val nameMissing = nameIsNull || nameEmpty
            dirtyFlags = if (hideRating) {
                dirtyFlags or 262144L
            } else {
                dirtyFlags or 131072L
            }
            dirtyFlags = if (showUnassigned) {
                dirtyFlags or 64L
            } else {
                dirtyFlags or 32L
            }
            dirtyFlags = if (nameMissing) {
                dirtyFlags or 4096L or 65536L
            } else {
                dirtyFlags or 2048L or 32768L
            }
            ratingVisibility = if (hideRating) 8 else 0
            isVisibility = if (showUnassigned) 0 else 8
            textStatusVisibility = if (nameMissing) 0 else 8
            layoutProductVisibility = if (nameMissing) 8 else 0
        }

        // Styles and listeners are applied only on a full refresh, because the listener objects
        // are created once in init and never change.
        if ((dirtyFlags and 4L) != 0L) {

            phoneText.setOnClickListener(this.callClickListener)
            BindingAdapters.ViewUtils.applyStyle(buttonChat, 0)
            buttonChat.setOnClickListener(this.chatClickListener)
            BindingAdapters.ViewUtils.applyStyle(buttonTrack, 0)
            buttonTrack.setOnClickListener(this.trackClickListener)
            BindingAdapters.ViewUtils.applyStyle(buttonDetails, 0)
            buttonDetails.setOnClickListener(this.detailsClickListener)
            card.setOnClickListener(this.avatarClickListener)

        }
        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(phoneText, textNameResult)
            TextViewBindingAdapter.setText(statusText, statusResult)
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(ratingText, rating)


            ratingText.setVisibility(ratingVisibility)
            BindingAdapters.setRating(ratingText, rating)
            layoutAssigned.setVisibility(isPickedVisibility)
            layoutUnassigned.setVisibility(isVisibility)
            layoutCompleted.setVisibility(layoutCompletedVisibility)
            layoutActions.setVisibility(layoutActionsVisibility)
            TextViewBindingAdapter.setText(textProduct, textProductResult)
            textProduct.setVisibility(textProductVisibility)
            textStatus.setVisibility(textStatusVisibility)

            layoutProduct.setVisibility(layoutProductVisibility)
            TextViewBindingAdapter.setText(emailText, otpResult)
            // this.avatar is the image view, while the local avatar is the URL string read from
            // the record.
            BindingAdapters.loadImage(this.avatar, avatar, null)
        }
    }

    /**
     * viewsWithIds maps the one view found by its id, rather than by a tag, to binding index 17.
     */
    companion object {
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.delivery_boy_details_lt, 17)
        }
    }

    /**
     * Returns false for any id other than 16 or 36, so callers can tell the variable is not
     * handled here. A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setDeliveryBoy(variable as DeliveryBoys?)
            36 -> setHandler(variable as ReorderController?)
            else -> return false
        }
        return true
    }
}
