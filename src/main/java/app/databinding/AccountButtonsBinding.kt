/*
 * Binds a row of three buttons to an AccountViewModel handler and a Boolean enabled flag. Setters
 * record a dirty bit and request a rebind. executeBindings then clears the bits under a lock and
 * updates only the views those bits cover. A full pass styles the buttons and attaches three
 * BindingClickListener instances whose ids route every click back to onClick. onClick starts
 * either a login screen or CheckoutActivity through the handler's fragment, then tells that
 * fragment an action began.
 */
package app.databinding

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.click.BindingClickListener
import app.checkout.AccountViewModel
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class AccountButtonsBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ToggleBindingBase(component, view, 0), BindingClickListener.ClickHandler2 {
    /**
     * Bit 1 marks the handler, bit 2 the enabled flag and bit 4 a full rebind. Every read and
     * write happens under synchronized(this), and the initial -1 is replaced with 4 by
     * invalidateAll in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mRootLayout: LinearLayoutCompat
    @JvmField
    val mLoginButton: AppCompatButton
    @JvmField
    val mRegisterButton: AppCompatButton
    @JvmField
    val mCheckoutButton: AppCompatButton
    @JvmField
    val mRegisterClickListener: View.OnClickListener
    @JvmField
    val mCheckoutClickListener: View.OnClickListener
    @JvmField
    val mLoginClickListener: View.OnClickListener

    /**
     * mapBindings collects the layout's four tagged views into an array, and the init block reads
     * the slots in order: root, login, register, checkout.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    init {
        mRootLayout = os[0] as LinearLayoutCompat
        // Each layout tag is cleared once its view is captured, and the root view then carries
        // this binding under R.id.dataBinding.
        mRootLayout.setTag(null)
        mLoginButton = os[1] as AppCompatButton
        mLoginButton.setTag(null)
        mRegisterButton = os[2] as AppCompatButton
        mRegisterButton.setTag(null)
        mCheckoutButton = os[3] as AppCompatButton
        mCheckoutButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The ids given here pick the onClick branch: 1 opens login with page 1, 2 opens
        // CheckoutActivity and 3 opens login with page 2.
        mRegisterClickListener = BindingClickListener(this, 2)
        mCheckoutClickListener = BindingClickListener(this, 3)
        mLoginClickListener = BindingClickListener(this, 1)
        // This runs last so the first executeBindings sees bit 4 and does the styling and listener
        // setup for all buttons.
        invalidateAll()
    }

    /**
     * executeBindings never tests bit 1, because the handler affects no view. It is read only when
     * onClick runs, so a new handler takes effect on the next click.
     */
    override fun setHandler(handler: AccountViewModel?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * This sets only bit 2, which mask 6 in executeBindings picks up to refresh the register
     * button's visibility.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(90)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Snapshot and clear happen together under the lock. A setter that runs afterwards then
        // sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val enabled = this.enabled
        val registerVisibility: Int
        // Mask 6 covers the enabled bit and the full-rebind bit. For example, setEnabled(false)
        // leaves the flags at 2; 6 and 2 is nonzero, safeUnbox gives false, and the register
        // button becomes GONE (8). With true it is VISIBLE (0).
        if ((6L and dirtyFlags) != 0L) {
            val enabledUnboxed = ViewDataBinding.safeUnbox(enabled)
            if ((6L and dirtyFlags) != 0L) {
                if (enabledUnboxed) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            registerVisibility = if (enabledUnboxed) 0 else 8
        } else {
            registerVisibility = 0
        }
        // Static setup runs only on a full rebind, that is, after invalidateAll.
        if ((4L and dirtyFlags) != 0L) {
            BindingAdapters.ViewUtils.applyStyle(mLoginButton, 0)
            mLoginButton.setOnClickListener(mLoginClickListener)
            BindingAdapters.ViewUtils.applyStyle(mRegisterButton, 7)
            mRegisterButton.setOnClickListener(mRegisterClickListener)
            mCheckoutButton.setOnClickListener(mCheckoutClickListener)
            BindingAdapters.ViewUtils.applyStyle(mCheckoutButton, 7)
        }
        if ((6L and dirtyFlags) != 0L) {
            mRegisterButton.setVisibility(registerVisibility)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced with bit 4 rather than ORed, since a full pass also recomputes
     * visibility through mask 6.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * No observable objects are registered here, so no field change ever asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every branch does nothing when the handler is null or its fragment has no activity.
     * Otherwise it starts the screen and then calls onActionStarted.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val handler = this.handler
                if (handler != null) {
                    val activity = handler.fragment.activity
                    if (activity != null) {
                        // Both login branches use request code 1001 and differ only in the
                        // loginOrRegisterPage extra.
                        activity.startActivityForResult(
                            (activity.application as MobikulApplication)
                                .createLoginIntent(activity).putExtra("loginOrRegisterPage", 1),
                            1001
                        )
                        handler.fragment.onActionStarted()
                    }
                }
            }
            2 -> {
                val handler = this.handler
                if (handler != null) {
                    val activity = handler.fragment.activity
                    if (activity != null) {
                        activity.startActivity(
                            Intent(activity, CheckoutActivity::class.java).putExtra(
                                "isVirtualCart",
                                handler.fragment.isVirtualCart
                            )
                        )
                        handler.fragment.onActionStarted()
                    }
                }
            }
            3 -> {
                val handler = this.handler
                if (handler != null) {
                    val activity = handler.fragment.activity
                    if (activity != null) {
                        activity.startActivityForResult(
                            (activity.application as MobikulApplication)
                                .createLoginIntent(activity).putExtra("loginOrRegisterPage", 2),
                            1001
                        )
                        handler.fragment.onActionStarted()
                    }
                }
            }
        }
    }

    /**
     * Any id other than 36 or 90 returns false, telling the caller this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setHandler(variable as AccountViewModel?)
            90 -> setEnabled(variable as Boolean)
            else -> return false
        }
        return true
    }
}
