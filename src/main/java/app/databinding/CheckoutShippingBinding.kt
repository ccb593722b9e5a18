/*
 * Binds the checkout shipping screen's views to an address model, a shipping-method model and a
 * navigator, and turns taps into navigator or activity calls. Each setter or observed field change
 * ORs a bit into _dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, derives visibilities, texts and drawables from the current models, and
 * writes only the views whose input bits were set. While it runs, it also ORs branch bits into its
 * local copy to record which case each value took, and later steps test those bits. Clicks reach
 * onClick with a position from 1 to 4 that was fixed when each listener was built.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.CheckoutAddressNavigator
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.LocaleUtils
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethod
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.models.user.AddressDetailsData
import app.util.AlertDialogHelper
import java.util.ArrayList
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.content.res.AppCompatResources

/**
 * Passes 4 as the number of observable slots, matching local field ids 0 to 3 in onFieldChange. It
 * hands six mapped views to the base class, taken from slots 6, 5, 0, 11, 14 and 10 in that order.
 */
class CheckoutShippingBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>)
    : CheckoutAddressBinding(_bindingComponent, _root, 4,
        bindings[6] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[0] as RelativeLayout,
        bindings[11] as MaterialCardView, bindings[14] as NestedScrollView, bindings[10] as RadioGroup),
        BindingClickListener.ClickHandler2 {

    // dirty bits: 0x1 customer info, 0x2 selected address, 0x4 address, 0x8 shipping method,
    // 0x10 handler, 0x20 selected address value, 0x40 full rebind
    var _dirtyFlags: Long = -0x1L
    /**
     * Each listener forwards to onClick with its own position. The full-rebind block in
     * executeBindings attaches them as follows: 1 to the select-address row, 2 to the second line,
     * 3 to the add/edit button and 4 to the proceed text.
     */
    val addressClickListener: View.OnClickListener
    val shippingClickListener: View.OnClickListener
    val submitClickListener: View.OnClickListener
    val selectAddressClickListener: View.OnClickListener

    /**
     * These views belong only to this subclass and are cast from fixed slots of the mapped array
     * in init. The slot numbers must match the order mapBindings produces for this layout.
     */
    val addressLayout: LinearLayoutCompat
    val selectAddressLayout: LinearLayoutCompat
    val cartTotalText: AppCompatTextView
    val proceedText: AppCompatTextView

    val selectedAddressText: AppCompatTextView
    val arrowImage: AppCompatImageView
    val cartTotalLabel: AppCompatTextView
    val cartDivider: View
    val shippingMethodsText: AppCompatTextView

    /**
     * mapBindings collects the view tree into an array of 15 slots, which the primary constructor
     * then splits between the base class and this class.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds))

    /**
     * Registering the model at slot 2 routes its own change notifications to onFieldChange, which
     * sets the same 0x4 bit. setVariable maps id 16 back to this setter.
     */
    override fun setAddress(Address: CheckoutAddressInfoResponseModel?) {
        updateRegistration(2, Address)
        mAddress = Address
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        // This only schedules a pass; executeBindings reads mAddress later, so setters called in a
        // row are applied together.
        requestRebind()
    }

    /**
     * The navigator is not registered as observable, and no mask in executeBindings includes 0x10,
     * so replacing it changes no view. onClick reads mCheckoutState at the moment of each tap.
     */
    override fun setCheckoutState(CheckoutState: CheckoutAddressNavigator?) {
        mCheckoutState = CheckoutState
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Follows the same pattern as setAddress, with slot 3, bit 0x8 and id 86. The 0x48 mask picks
     * this bit up for the cart total and method views.
     */
    override fun setShippingMethod(ShippingMethod: ShippingMethodsModel?) {
        updateRegistration(3, ShippingMethod)
        mShippingMethod = ShippingMethod
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(86)
        requestRebind()
    }

    companion object {
        /**
         * Lists views that have no binding expression but must still be collected; the scroll view
         * goes into slot 14, which the constructor passes to the base class.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_view, 14)
        }
    }

    init {
        // Clears the tags that data binding uses to find views during mapping, for the base-class
        // views as well as this class's own.
        addEditAddBtn.tag = null
        secondLine.tag = null
        addressContainer.tag = null

        this.addressLayout = bindings[1] as LinearLayoutCompat
        this.addressLayout.tag = null

        this.cartTotalText = bindings[12] as AppCompatTextView
        this.cartTotalText.tag = null

        this.proceedText = bindings[13] as AppCompatTextView
        this.proceedText.tag = null

        this.selectAddressLayout = bindings[2] as LinearLayoutCompat
        this.selectAddressLayout.tag = null

        this.selectedAddressText = bindings[3] as AppCompatTextView
        this.selectedAddressText.tag = null

        this.arrowImage = bindings[4] as AppCompatImageView
        this.arrowImage.tag = null

        this.cartTotalLabel = bindings[7] as AppCompatTextView
        this.cartTotalLabel.tag = null

        this.cartDivider = bindings[8] as View
        this.cartDivider.tag = null

        this.shippingMethodsText = bindings[9] as AppCompatTextView
        this.shippingMethodsText.tag = null

        addressCard.tag = null
        methodGroup.tag = null

        // Tags the root so the binding can be looked up from its view; the listeners must exist
        // before the first pass attaches them.
        _root.setTag(R.id.dataBinding, this)
        addressClickListener = BindingClickListener(this, 2)
        shippingClickListener = BindingClickListener(this, 3)
        submitClickListener = BindingClickListener(this, 4)
        selectAddressClickListener = BindingClickListener(this, 1)

        // Replaces the initial all-ones flags with the single full-rebind bit 0x40 and schedules
        // the first pass.
        invalidateAll()
    }

    /**
     * Every case reads the navigator through a null-safe reference, so a tap does nothing while no
     * navigator is set.
     */
    override fun onClick(position: Int, v: View) {
        when (position) {
            1 -> {
                //select Address
                val fragment: CheckoutAddressNavigator? = mCheckoutState
                fragment?.showAddressList()
            }
            // Runs the same action as position 1, reached from the second line rather than the
            // select-address row.
            2 -> {
                //show address
                val fragment: CheckoutAddressNavigator? = mCheckoutState
                fragment?.showAddressList()
            }
            3 -> {
                //add new address
                val fragment: CheckoutAddressNavigator? = mCheckoutState
                fragment?.openAddAddressScreen()
            }
            // Checks the address first and then the shipping method, and reports only the first
            // failure; the hand-off to the activity happens only when both pass.
            4 -> {
                //submit
                val fragment: CheckoutAddressNavigator? = mCheckoutState
                if (fragment != null) {
                    // Reads the model from the fragment's own content binding rather than from
                    // this binding's mAddress; the !! throws if that binding holds no address.
                    val addressInfo = fragment.mFragmentContext.mContentViewBinding.address!!
                    val selectedAddress = addressInfo.selectedAddressData
                    // An id of "0" counts as no address chosen. A null selected address does not
                    // equal "0", so it moves on to the shipping-method check.
                    if (selectedAddress?.id == "0") {
                        val activity: Context = fragment.mFragmentContext.requireContext()
                        val message: String = fragment.mFragmentContext.getString(R.string.shipping_address_select_error)
                        if (message.isNotEmpty()) {
                            // The cast throws ClassCastException unless the fragment's context is
                            // a BaseActivity.
                            val c: BaseActivity = activity as BaseActivity
                            // Cancels the activity's current toast before the new message is
                            // shown, so messages do not pile up.
                            c.mToast?.cancel()
                            AlertDialogHelper.showToast(activity, message, Toast.LENGTH_LONG, c)
                        }
                        // Shakes the add/edit button and scrolls back to the top.
                        UiUtils.UiHelper.shakeView(fragment.mFragmentContext.requireContext(), fragment.mFragmentContext.mContentViewBinding.addEditAddBtn)
                        fragment.mFragmentContext.mContentViewBinding.scrollContainer.smoothScrollTo(0, 0)
                    } else {
                        val selectedShippingMethod = fragment.mFragmentContext.mContentViewBinding.address!!.selectedShippingMethod
                        // A missing selection and an empty one both fail; only a non-empty
                        // selection reaches the activity.
                        if (selectedShippingMethod == null || selectedShippingMethod.isEmpty()) {
                            val activity: Context = fragment.mFragmentContext.requireContext()
                            val message: String = fragment.mFragmentContext.getString(R.string.shipping_method_select_error)
                            if (message.isNotEmpty()) {
                                val c: BaseActivity = activity as BaseActivity
                                c.mToast?.cancel()
                                AlertDialogHelper.showToast(activity, message, Toast.LENGTH_LONG, c)
                            }
                            UiUtils.UiHelper.shakeView(fragment.mFragmentContext.requireContext(), fragment.mFragmentContext.mContentViewBinding.methodGroup)
                            // Uses the scroll container's bottom edge as the target y, moving away
                            // from the top.
                            fragment.mFragmentContext.mContentViewBinding.scrollContainer.smoothScrollTo(0, fragment.mFragmentContext.mContentViewBinding.scrollContainer.bottom)
                        } else {
                            // Passes the chosen method together with the whole address model; the
                            // cast requires the fragment's context to be a CheckoutActivity.
                            val chosenShippingMethod = fragment.mFragmentContext.mContentViewBinding.address!!.selectedShippingMethod
                            if (chosenShippingMethod != null) {
                                (fragment.mFragmentContext.context as CheckoutActivity)
                                        .onShippingMethodSelected(chosenShippingMethod, fragment.mFragmentContext.mContentViewBinding.address)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Mask 0x66 covers any change to the address or its selection, 0x44 covers an address change
     * or a full rebind, 0x46 adds the selected-address bit, and 0x48 covers the shipping method or
     * a full rebind. A value whose mask is off keeps a placeholder default, and no write block
     * reads it, because each write uses the same mask that gated its computation.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Because the bits are taken and zeroed under the lock, a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val address = mAddress
        val shippingMethod = mShippingMethod
        var selectAddressLayoutVisibility = View.GONE
        var hasAddress: Boolean
        var savedAddressVisibility: Int
        var selectedAddress: BillingShippingAddress?
        var addressNull: Boolean
        var addressValue: String?
        var addressLayoutVisibility: Int
        var addEditAddressDrawable: Drawable?
        var addEditAddressText: String?
        var noNewAddress: Boolean
        if (dirtyFlags and 0x66L != 0L) {
            // For example, an address with two saved entries gives hasAddress true and a visible
            // second line, while a null address counts as size 0 and hides the line.
            if (dirtyFlags and 0x44L != 0L) {
                val addressData: ArrayList<BillingShippingAddress>? = address?.addressData
                hasAddress = address != null
                // High bits like this exist only in the local copy and record which branch was
                // taken. Bit 0x4000000 later enables the customer-name check for the address card.
                dirtyFlags = dirtyFlags or (if (hasAddress) 0x4000000L else 0x2000000L)
                val hasSavedAddresses = (addressData?.size ?: 0) > 0
                dirtyFlags = dirtyFlags or (if (hasSavedAddresses) 0x4000L else 0x2000L)
                savedAddressVisibility = if (hasSavedAddresses) View.VISIBLE else View.GONE
            } else {
                savedAddressVisibility = 0
                hasAddress = false
            }
            selectedAddress = address?.selectedAddressData
            // Re-registers slot 1 on every address-related pass, so a newly swapped-in selection
            // object is the one observed.
            updateRegistration(1, selectedAddress)
            addressNull = address == null
            if (dirtyFlags and 0x44L != 0L) {
                dirtyFlags = dirtyFlags or (if (addressNull) 0x100000L else 0x80000L)
            }
            // Bit 0x80000000000 marks a non-null address so that selectedAddressNull can test the
            // selection. It is set on every 0x66 pass, not only on address changes.
            dirtyFlags = dirtyFlags or (if (addressNull) 0x100000000000L else 0x80000000000L)
            addressValue = selectedAddress?.value
            // The address layout hides only when the address changed or a full rebind runs, and
            // the address is null.
            addressLayoutVisibility = if (dirtyFlags and 0x44L != 0L && addressNull) View.GONE else View.VISIBLE
            if (dirtyFlags and 0x46L != 0L) {
                // safeUnbox turns a null flag, or a null address, into false.
                val isNewAddress = safeUnbox(address?.hasNewAddress)
                if (dirtyFlags and 0x44L != 0L) {
                    dirtyFlags = if (isNewAddress) {
                        dirtyFlags or 0x1000L or 0x10000000L
                    } else {
                        dirtyFlags or 0x800L or 0x8000000L
                    }
                }
                if (dirtyFlags and 0x44L != 0L) {
                    // A new address shows the edit icon and edit text. Otherwise the text depends
                    // on login: new_address for a logged-in user, add_shipping_address for a
                    // guest.
                    addEditAddressDrawable = AppCompatResources.getDrawable(addEditAddBtn.context,
                            if (isNewAddress) R.drawable.ic_edit_wrapper else R.drawable.ic_add_wrapper)
                    addEditAddressText = if (isNewAddress) addEditAddBtn.resources.getString(R.string.edit_address) else
                        if (LocaleUtils.isLoggedIn(root.context)) addEditAddBtn.resources.getString(R.string.new_address) else addEditAddBtn.resources.getString(R.string.add_shipping_address)
                } else {
                    addEditAddressDrawable = null
                    addEditAddressText = null
                }
                noNewAddress = !isNewAddress
                dirtyFlags = dirtyFlags or (if (noNewAddress) 0x1000000000L else 0x800000000L)
            } else {
                noNewAddress = false
                addEditAddressDrawable = null
                addEditAddressText = null
            }
        } else {
            noNewAddress = false
            savedAddressVisibility = 0
            addressLayoutVisibility = 0
            hasAddress = false
            addressNull = false
            addressValue = null
            addEditAddressDrawable = null
            addEditAddressText = null
            selectedAddress = null
        }

        if (dirtyFlags and 0x40L != 0L) {
            dirtyFlags = dirtyFlags or (if (LocaleUtils.getLanguage(root.context) == "ar") 0x400L else 0x200L)
        }

        var cartTotal: String?
        var shippingMethodNull: Boolean
        var cartTotalVisibility: Int
        if (dirtyFlags and 0x48L != 0L) {
            cartTotal = shippingMethod?.cartTotal
            shippingMethodNull = shippingMethod == null
            // A null model sets 0x10000 and 0x40000; a non-null model sets 0x8000 and 0x20000,
            // which the method-count step below requires.
            dirtyFlags = if (shippingMethodNull) {
                dirtyFlags or 0x10000L or 0x40000L or 0x400000000L
            } else {
                dirtyFlags or 0x8000L or 0x20000L or 0x200000000L
            }
            cartTotalVisibility = if (shippingMethodNull) View.GONE else View.VISIBLE
        } else {
            cartTotalVisibility = 0
            shippingMethodNull = false
            cartTotal = null
        }

        var haveMethods: Boolean
        var noMethods: Boolean
        // Mask 0x28000 matches only a non-null shipping model, so the list is read only then, and
        // haveMethods and noMethods come out as exact opposites.
        if (dirtyFlags and 0x28000L != 0L) {
            val shippingMethods: ArrayList<ShippingMethod>? = shippingMethod?.shippingMethods
            val size = shippingMethods?.size ?: 0
            haveMethods = dirtyFlags and 0x20000L != 0L && size != 0
            noMethods = dirtyFlags and 0x8000L != 0L && size == 0
        } else {
            noMethods = false
            haveMethods = false
        }

        // This is true only when the address exists but has no selected entry; the null-address
        // case is folded in below.
        var selectedAddressNull = dirtyFlags and 0x80000000000L != 0L && selectedAddress == null

        // This is true when the address reports a new entry (bit 0x800000000) and the selected
        // entry's id is "new".
        var isNewSelection = dirtyFlags and 0x800000000L != 0L && selectedAddress?.id == "new"

        var addressCardVisibility: Int
        if (dirtyFlags and 0x4000000L != 0L) {
            // The name comes from the stored customer address, not from the bound model, and a
            // null first name counts as not empty.
            val firstname: String? = LocaleUtils.getCustomerAddress(root.context).firstname
            val firstnameEmpty = firstname?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (firstnameEmpty) 0x10000000000L else 0x8000000000L)
            // a guest without a name does not get the card
            val hideCard = firstnameEmpty && !LocaleUtils.isLoggedIn(root.context)
            dirtyFlags = dirtyFlags or (if (hideCard) 0x1000000L else 0x800000L)
            addressCardVisibility = if (hideCard) View.GONE else View.VISIBLE
        } else {
            addressCardVisibility = 0
        }

        var methodGroupVisibility: Int
        var shippingMethodsTextVisibility: Int
        // Worked cases: with no shipping model both flags are set, hiding the radio group and the
        // text. A model with three methods shows the group and hides the text. A model with an
        // empty list hides the group and shows the text.
        if (dirtyFlags and 0x48L != 0L) {
            if (shippingMethodNull) {
                noMethods = true
            }
            if (shippingMethodNull) {
                haveMethods = true
            }
            dirtyFlags = dirtyFlags or (if (noMethods) 0x40000000L else 0x20000000L)
            dirtyFlags = dirtyFlags or (if (haveMethods) 0x40000000000L else 0x20000000000L)
            methodGroupVisibility = if (noMethods) View.GONE else View.VISIBLE
            shippingMethodsTextVisibility = if (haveMethods) View.GONE else View.VISIBLE
        } else {
            methodGroupVisibility = 0
            shippingMethodsTextVisibility = 0
        }

        // A null address always hides the card, because 0x4000000 was never set and the value
        // starts at 0.
        if (dirtyFlags and 0x44L != 0L) {
            if (!hasAddress) {
                addressCardVisibility = View.GONE
            }
        } else {
            addressCardVisibility = 0
        }

        var addEditAddressVisibility: Int
        // The add/edit button shows when the address has no new entry (a null address included) or
        // when its new entry is the one selected. For example, hasNewAddress true with a selected
        // id of "12" hides the button, while id "new" shows it.
        if (dirtyFlags and 0x46L != 0L) {
            if (noNewAddress) {
                isNewSelection = true
            }
            dirtyFlags = dirtyFlags or (if (isNewSelection) 0x400000L else 0x200000L)
            addEditAddressVisibility = if (!isNewSelection) View.GONE else View.VISIBLE
        } else {
            addEditAddressVisibility = 0
        }

        // From here on, selectedAddressNull covers a null address as well as a null selection.
        if (dirtyFlags and 0x66L != 0L) {
            if (addressNull) {
                selectedAddressNull = true
            }
            dirtyFlags = dirtyFlags or (if (selectedAddressNull) 0x100L else 0x80L)
        } else {
            selectedAddressNull = false
        }

        // Only a non-null empty value counts at this point; the null-selection cases are added
        // next.
        var addressValueEmpty = dirtyFlags and 0x80L != 0L && addressValue != null && addressValue.isEmpty()

        if (dirtyFlags and 0x66L != 0L) {
            if (selectedAddressNull) {
                addressValueEmpty = true
            }
            dirtyFlags = dirtyFlags or (if (addressValueEmpty) 0x100000000L else 0x80000000L)
            // The select-address row therefore shows only when an address and a selection exist
            // and the selected value is not an empty string.
            if (!addressValueEmpty) {
                selectAddressLayoutVisibility = View.VISIBLE
            }
        } else {
            selectAddressLayoutVisibility = View.VISIBLE
        }

        // Each write block below uses the same mask as the values it writes.
        if (dirtyFlags and 0x44L != 0L) {
            TextViewBindingAdapter.setDrawableStart(addEditAddBtn, addEditAddressDrawable)
            TextViewBindingAdapter.setText(addEditAddBtn, addEditAddressText)
            secondLine.visibility = savedAddressVisibility
            addressLayout.visibility = addressLayoutVisibility
            addressCard.visibility = addressCardVisibility
        }

        // Listeners and the arrow are set only on a full rebind, since they depend on no model.
        // The arrow points left when the app language is "ar" and right otherwise.
        if (dirtyFlags and 0x40L != 0L) {
            addEditAddBtn.setOnClickListener(shippingClickListener)
            BindingAdapters.expandClickArea(addEditAddBtn, 12)

            secondLine.setOnClickListener(addressClickListener)
            BindingAdapters.expandClickArea(secondLine, 12)

            proceedText.setOnClickListener(submitClickListener)
            BindingAdapters.expandClickArea(proceedText, 0)
            selectAddressLayout.setOnClickListener(selectAddressClickListener)

            BindingAdapters.setImageDrawable(arrowImage, AppCompatResources.getDrawable(arrowImage.context,
                    if (LocaleUtils.getLanguage(root.context) == "ar") R.drawable.ic_left_arrow_grey else R.drawable.ic_right_arrow_grey))
        }

        if (dirtyFlags and 0x46L != 0L) {
            addEditAddBtn.visibility = addEditAddressVisibility
        }

        if (dirtyFlags and 0x48L != 0L) {
            // The cart total label and the divider share one visibility, and both hide when there
            // is no shipping model.
            TextViewBindingAdapter.setText(cartTotalText, cartTotal)
            cartTotalLabel.visibility = cartTotalVisibility
            cartDivider.visibility = cartTotalVisibility
            shippingMethodsText.visibility = shippingMethodsTextVisibility
            methodGroup.visibility = methodGroupVisibility
        }
        if (dirtyFlags and 0x66L != 0L) {
            // These views refresh for any address or selection change, including field 107 of the
            // selected entry.
            selectAddressLayout.visibility = selectAddressLayoutVisibility
            BindingAdapters.setText(selectedAddressText, addressValue)
        }
    }


    /**
     * Returns false for any other id. A model of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setAddress(variable as CheckoutAddressInfoResponseModel?)
            36 -> setCheckoutState(variable as CheckoutAddressNavigator?)
            86 -> setShippingMethod(variable as ShippingMethodsModel?)
            else -> return false
        }
        return true
    }

    /**
     * Overwrites rather than ORs, dropping pending bits, but 0x40 alone matches every mask in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x40L
        }

        requestRebind()
    }

    /**
     * Any set bit counts, including 0x10, which no write block uses, so a navigator change alone
     * still reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the
     * framework a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCustomerInfo(`object` as AddressDetailsData?, fieldId)
            }
            1 -> {
                return onChangeSelectedAddressInfo(`object` as BillingShippingAddress?, fieldId)
            }
            2 -> {
                return onChangeAddress(`object` as CheckoutAddressInfoResponseModel?, fieldId)
            }
            3 -> {
                return onChangeShippingMethod(`object` as ShippingMethodsModel?, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 (a change of the whole object) sets 0x2, and field id 107 sets 0x20. Both fall
     * under the 0x66 mask, so either one refreshes the select-address row and its text; other ids
     * are ignored.
     */
    private fun onChangeSelectedAddressInfo(SelectedAddressInfo: BillingShippingAddress?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == 107) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x20L
            }
            return true
        }
        return false

    }

    /**
     * Only whole-object changes (fieldId 0) set 0x1; finer property changes are ignored.
     */
    private fun onChangeCustomerInfo(CustomerInfo: AddressDetailsData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Applies the same rule to the address slot, using bit 0x4 just as setAddress does.
     */
    private fun onChangeAddress(Address: CheckoutAddressInfoResponseModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Applies the same rule to the shipping slot, with bit 0x8.
     */
    private fun onChangeShippingMethod(shippingMethod: ShippingMethodsModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
}
