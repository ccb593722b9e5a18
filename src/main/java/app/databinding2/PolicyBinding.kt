/*
 * Binds a scrolling screen of four text entries to a PolicyHandler and three policy strings. Each
 * setter stores its value, ORs a bit into dirtyFlags, announces the change by variable id and
 * requests a rebind. executeBindings then snapshots and clears the flags, and attaches the click
 * listeners only when the full-invalidate bit 0x10 is present. Every listener is a
 * BindingClickListener that calls onClick with a fixed source id. onClick reads the current
 * handler and policy text at click time, so values set after binding are the ones the handler
 * receives.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.click.BindingClickListener
import app.seller.handlers.PolicyHandler
import com.indiahandmade.R

class PolicyBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any>) : StorePoliciesBinding(bindingComponent, view, 0, bindings[0] as NestedScrollView) , BindingClickListener.ClickHandler2{
    /**
     * Pending-change bits are 0x1 privacy, 0x2 handler, 0x4 shipping, 0x8 return and 0x10 full
     * invalidate; they are read and written only inside synchronized(this).
     */
    var dirtyFlags: Long = 0
    val shippingPolicyView: AppCompatTextView
    val privacyPolicyView: AppCompatTextView
    val returnPolicyView: AppCompatTextView
    val contactSellerView: AppCompatTextView
    val shippingClickListener: View.OnClickListener
    val returnClickListener: View.OnClickListener
    val contactClickListener: View.OnClickListener
    val privacyClickListener: View.OnClickListener
    /**
     * Maps five views from the root: slot 0 is the NestedScrollView handed to the superclass, and
     * slots 1 to 4 are the text views that init takes in order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))
    init {
        // This value does not last, because invalidateAll at the end of init overwrites it with
        // 0x10.
        this.dirtyFlags = -1
        this.shippingPolicyView = bindings[1] as AppCompatTextView
        // Bound views have their tags cleared, while the root view instead carries this binding
        // under R.id.dataBinding.
        this.shippingPolicyView.tag = null
        this.privacyPolicyView = bindings[2] as AppCompatTextView
        this.privacyPolicyView.tag = null
        this.returnPolicyView = bindings[3] as AppCompatTextView
        this.returnPolicyView.tag = null
        this.contactSellerView = bindings[4] as AppCompatTextView
        this.contactSellerView.tag = null
        this.scrollView.tag = null
        view.setTag(R.id.dataBinding, this)
        // The second argument is the source id passed back to onClick
        shippingClickListener = BindingClickListener(this, 1)
        // The ids are shipping 1, privacy 2, return 3 and contact 4, and they must match the
        // branches of the when in onClick.
        returnClickListener = BindingClickListener(this, 3)
        contactClickListener = BindingClickListener(this, 4)
        privacyClickListener = BindingClickListener(this, 2)
        // Sets 0x10 so the first executeBindings attaches all four listeners.
        this.invalidateAll()
    }
    override fun executeBindings() {
        val dirty: Long
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0x0
        }
        // Only the invalidate bit is tested here; bits 0x1 to 0x8 keep hasPendingBindings true
        // until this pass clears them, but they change no view.
        if (dirty and 0x10L != 0L) {
            this.shippingPolicyView.setOnClickListener(this.shippingClickListener)
            this.privacyPolicyView.setOnClickListener(this.privacyClickListener)
            this.returnPolicyView.setOnClickListener(this.returnClickListener)
            this.contactSellerView.setOnClickListener(this.contactClickListener)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so any earlier setter bits are
            // dropped in favour of 0x10.
            this.dirtyFlags = 0x10
        }
        this.requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
        return false
    }
    override fun setPolicyHandler(policyHandler: PolicyHandler?) {
        this.policyHandler = policyHandler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2
        }
        // 36 is the id that setVariable maps back to this setter, and the other setters use 64, 73
        // and 87 in the same way.
        this.notifyPropertyChanged(36)
        this.requestRebind()
    }
    override fun setPrivacyPolicy(seller_policy_privacy: String?) {
        this.privacyPolicy = seller_policy_privacy
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1
        }
        this.notifyPropertyChanged(64)
        this.requestRebind()
    }
    override fun setReturnPolicy(seller_policy_return: String?) {
        this.returnPolicy = seller_policy_return
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8
        }
        this.notifyPropertyChanged(73)
        this.requestRebind()
    }
    override fun setShippingPolicy(seller_policy_shipping: String?) {
        this.shippingPolicy = seller_policy_shipping
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4
        }
        this.notifyPropertyChanged(87)
        this.requestRebind()
    }
    override fun onClick(sourceId: Int, clickedView: View?) {
        var policy: String?
        val handler: PolicyHandler = this.policyHandler ?: return
        when (sourceId) {
            1 -> {
                policy = shippingPolicy
                // The title comes from the clicked view's resources; for example, id 1 shows
                // R.string.shipping_policy together with the current shippingPolicy.
                handler.showPolicy(shippingPolicyView.resources.getString(R.string.shipping_policy), policy)
            }
            2 -> {
                policy = privacyPolicy
                handler.showPolicy(privacyPolicyView.resources.getString(R.string.privacy_policy), policy)
            }
            3 -> {
                policy = returnPolicy
                handler.showPolicy(returnPolicyView.resources.getString(R.string.return_policy), policy)
            }
            4 -> {
                // The contact entry passes no policy text.
                handler.showContactSeller()
            }
            else -> {
            }
        }
    }

    /**
     * Returns false for ids this layout does not use, and a value of the wrong type fails on the
     * cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setPolicyHandler(variable as PolicyHandler?)
            64 -> setPrivacyPolicy(variable as String?)
            73 -> setReturnPolicy(variable as String?)
            87 -> setShippingPolicy(variable as String?)
            else -> return false
        }
        return true
    }

}
