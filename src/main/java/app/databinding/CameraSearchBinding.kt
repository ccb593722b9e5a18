/*
 * Binds a layout of a card holding a text option and a camera option, and turns a tap on either
 * option into a launch of CameraSearchActivity for a result. The constructor maps the three views,
 * tags the root view with this binding and calls invalidateAll, which sets bit 2 so that the next
 * executeBindings attaches both click listeners. setHandler stores the ProductSelectHandler and
 * sets bit 1. Taps reach onClick through BindingClickListener with source id 1 or 2, and they do
 * nothing until a handler is set.
 */
package app.databinding

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.ProductSelectHandler
import app.ui.click.BindingClickListener
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mlkit.activities.CameraSearchActivity
import com.lorvilia.mobikul.activities.BaseActivity

class CameraSearchBinding(component: DataBindingComponent?, view: View) :
    ProductSelectBinding(component, view, 0), BindingClickListener.ClickHandler2 {

    /**
     * Starts at -1, so every bit is set until init calls invalidateAll, which replaces the value
     * with exactly 2L.
     */
    var dirtyFlags: Long = -1

    val cardView: MaterialCardView
    val textOptionView: AppCompatTextView
    val cameraOptionView: AppCompatTextView

    /**
     * Source id 2 sends taps to the Product Detection branch of onClick. The listener below uses
     * source id 1 for the Text Detection branch.
     */
    val cameraClickListener: View.OnClickListener =
        BindingClickListener(this, 2)
    val textClickListener: View.OnClickListener =
        BindingClickListener(this, 1)


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setHandler(variable: ProductSelectHandler?) {
        this.handler = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }

        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an or, so any pending handler bit 1 is dropped.
            // executeBindings only tests bit 2, so nothing depends on bit 1.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, Obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The two branches differ only in the selectedModel extra. Each one starts
     * CameraSearchActivity with request code 1006 on the fragment's host activity, so the result
     * goes back to that activity. It then hides both options. The fragment's context must be an
     * AppCompatActivity and its activity a BaseActivity, or the casts throw.
     */
    override fun onClick(sourceId: Int, viewId: View) {
        when (sourceId) {
            1 -> {
                val loadthis: ProductSelectHandler? = handler

                if (loadthis != null) {
                    (loadthis.fragment.context as AppCompatActivity)
                        .startActivityForResult(
                            Intent((loadthis.fragment.activity as BaseActivity), CameraSearchActivity::class.java)
                                .putExtra("selectedModel",
                                    "Text Detection"), 1006)
                    loadthis.fragment.setOptionsVisible( false, false)
                }
            }

            2 -> {
                val loadthis: ProductSelectHandler? = handler

                if (loadthis != null) {
                    (loadthis.fragment.context as AppCompatActivity)
                        .startActivityForResult(
                            Intent((loadthis.fragment.activity as BaseActivity), CameraSearchActivity::class.java)
                                .putExtra("selectedModel",
                                    "Product Detection"), 1006)
                    loadthis.fragment.setOptionsVisible( false, false)
                }
            }

        }
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // Listeners are attached only on a full invalidation. They read handler when a click
        // happens, so a later setHandler takes effect without reattaching them.
        if (flags and 2L != 0L) {
            this.textOptionView.setOnClickListener(this.textClickListener)
            this.cameraOptionView.setOnClickListener(this.cameraClickListener)
        }
    }

    init {
        // Slot 0 holds the card, slot 1 the text option and slot 2 the camera option. The casts
        // below fail if the layout gives these slots other view types.
        val os = ViewDataBinding.mapBindings(component, view, 3, null, null)
        val cardView = os[0] as MaterialCardView
        this.cardView = cardView
        val textOptionView = os[1] as AppCompatTextView
        this.textOptionView = textOptionView
        val cameraOptionView = os[2] as AppCompatTextView
        this.cameraOptionView = cameraOptionView

        cardView.setTag(null)
        textOptionView.setTag(null)
        cameraOptionView.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only variable id 36 is accepted. Any other id returns false, which tells the caller the
     * variable was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setHandler(variable as ProductSelectHandler?)
            else -> return false
        }
        return true
    }
}
