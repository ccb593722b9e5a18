/*
 * Binds an empty-cart layout: a container, an image, a title and subtitle text, and an action
 * button, with a Lottie animation view passed to the parent binding. Each setter stores a
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags and clears them under the lock, then writes only the views whose bits are set. A click on
 * the button comes back through BindingClickListener to onClick. There, a CartFragment2 found by
 * tag is asked to continue shopping, or else the host activity is finished.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.checkout.AnimationSource
import app.checkout.payment.CartFragment2
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import com.airbnb.lottie.LottieAnimationView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots in os follow the mapping order: 0 to 3 are the container, image, title and subtitle, 4 is
 * the button and 5 the animation view, both handed to the superclass. Any change to the layout
 * needs matching indices here and in init.
 */
class EmptyCartBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    os: Array<Any?>
) : LottieButtonBinding(bindingComponent, view, 0, os[5] as LottieAnimationView, os[4] as AppCompatButton),
    BindingClickListener.ClickHandler2 {
    /**
     * Created in init with id 1 and attached to the action button on the first full binding pass;
     * every click on the button ends in onClick.
     */
    val clickListener: View.OnClickListener
    /**
     * Starts at -1 (all bits set) and is only read or changed inside synchronized(this). Bit 0x1
     * marks animationSource, 0x4 buttonText, 0x10 title, 0x20 subtitle and 0x40 a full
     * invalidation.
     */
    var mDirtyFlags = -1L

    // statics
    companion object {
        /**
         * Maps the animation view's id to slot 5, so mapBindings stores that view by its id rather
         * than by a layout tag.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.animation_view, 5)
        }
    }

    // bindings
    val container: LinearLayoutCompat
    val image: AppCompatImageView
    val titleText: AppCompatTextView
    val subtitleText: AppCompatTextView

    /**
     * mapBindings walks the view tree into an array of six slots, using sViewsWithIds for the
     * animation view, and passes it to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds)
    )

    /**
     * Each local starts at a default (no text, VISIBLE, resource 0) and is replaced only under the
     * same mask that later guards its view write.
     */
    override fun executeBindings() {
        var actionButtonText: String? = null
        var actionButtonVisibility = View.VISIBLE
        var imageResource = 0
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val buttonText = this.buttonText
        val title = this.title
        val subtitle = this.subtitle
        // This block runs on a full invalidation; safeUnbox of a null Int returns 0, so the image
        // adapter receives resource 0.
        if (dirtyFlags and 0x42L != 0L) {
            imageResource = ViewDataBinding.safeUnbox(null as Int?)
        }
        if (dirtyFlags and 0x44L != 0L) {
            // Empty and null text are treated differently: "" gives the continue_shopping string,
            // null gives start_shopping, and any other text such as "Go" is used as it is.
            val buttonTextEmpty = buttonText?.isEmpty() ?: false

            actionButtonText = if (buttonTextEmpty) this.actionButton.resources.getString(R.string.continue_shopping) else buttonText ?: this.actionButton.resources.getString(R.string.start_shopping)
        }
        if (dirtyFlags and 0x48L != 0L) {
            // safeUnbox of a null Boolean returns false, so the button is set VISIBLE whenever
            // this block runs.
            val hideActionButton = ViewDataBinding.safeUnbox(null as Boolean?)

            actionButtonVisibility = if (hideActionButton) View.GONE else View.VISIBLE
        }
        // The style and the click listener depend on no variable, so they are applied only on a
        // full invalidation.
        if (dirtyFlags and 0x40L != 0L) {
            BindingAdapters.applyStyle(this.actionButton, 0)
            this.actionButton.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x44L != 0L) {
            TextViewBindingAdapter.setText(
                actionButton, actionButtonText
            )
        }
        if (dirtyFlags and 0x48L != 0L) {
            this.actionButton.visibility = actionButtonVisibility
        }
        if (dirtyFlags and 0x42L != 0L) {
            BindingAdapters.loadImageResource(this.image, imageResource)
        }
        if (dirtyFlags and 0x50L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title)
        }
        if (dirtyFlags and 0x60L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle)
        }
    }

    /**
     * Stays true until executeBindings clears the flags; both the -1 start value and invalidateAll
     * make it true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets the flags to exactly 0x40 rather than ORing. Every mask in executeBindings includes
     * 0x40, so the next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify with the id that setVariable maps to it, then schedule a rebind.
     */
    override fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Bit 0x1 is in no executeBindings mask. The value only gates onClick, which does nothing
     * while it is null.
     */
    override fun setAnimationSource(animationSource: AnimationSource?) {
        this.animationSource = animationSource
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(96)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, sender: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Looks up CartFragment2 by its simple class name in the host activity's fragment manager and
     * calls continueShopping if one is found, otherwise it finishes the activity. Nothing happens
     * when the view's context is not a BaseActivity.
     */
    override fun onClick(viewId: Int, view: View?) {
        animationSource?.let {
            if (view != null && view.context is BaseActivity) {
                val fragment: Fragment? = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(CartFragment2::class.java.simpleName)
                val fragment2: Fragment?

                fragment2 = (view.context as BaseActivity).supportFragmentManager.findFragmentByTag(
                    CartFragment2::class.java.simpleName
                )

                if (fragment is CartFragment2) {
                    fragment.continueShopping()
                } else if (fragment2 is CartFragment2) {
                    fragment2.continueShopping()
                } else {
                    (view.context as BaseActivity).finish()
                }
            }
        }
    }

    /**
     * Clears the layout tags and registers this binding on the root view so it can be found again.
     * It ends with invalidateAll so that the first pass binds every view.
     */
    init {
        this.actionButton.setTag(null)
        this.container = os[0] as LinearLayoutCompat
        this.container.setTag(null)
        this.image = os[1] as AppCompatImageView
        this.image.setTag(null)
        this.titleText = os[2] as AppCompatTextView
        this.titleText.setTag(null)
        this.subtitleText = os[3] as AppCompatTextView
        this.subtitleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        clickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for any id other than 7, 36, 96 and 100, telling the caller that the variable
     * does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            7 -> setButtonText(variable as String?)
            36 -> setAnimationSource(variable as AnimationSource?)
            96 -> setSubtitle(variable as String?)
            100 -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }
}
