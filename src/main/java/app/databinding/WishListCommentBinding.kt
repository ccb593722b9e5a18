/*
 * Binds a comment sheet for a wish-list item, made of an edit field two-way bound to a comment
 * string, a cancel icon and a submit image. The private constructor takes seven mapped slots. It
 * passes the image, the input, the TextInputLayout and the container to CommentBinding and keeps
 * the card, avatar and title itself. The text watcher feeds every edit back through setComment,
 * and executeBindings pushes comment into the input when bit 2 or bit 4 is set. Submit writes the
 * comment into the selected item of the activity's wish list and hides the sheet, while cancel
 * only hides the sheet.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.WishListFragment
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.user.WishListItem

class WishListCommentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :

    CommentBinding(
        component, view, 0,
        os[4] as AppCompatImageView,
        os[5] as TextInputEditText,
        os[6] as TextInputLayout,
        os[0] as LinearLayoutCompat
    ), BindingClickListener.ClickHandler2 {

    /**
     * Through idMap, the view with id username_til is placed in slot 6, which the base class
     * receives as the TextInputLayout.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, idMap)
    )

    val cardView: MaterialCardView = os[1] as MaterialCardView
    val avatarView: AppCompatImageView = os[2] as AppCompatImageView
    val titleView: AppCompatTextView = os[3] as AppCompatTextView

    /**
     * Bit 1 marks address, bit 2 marks comment and bit 4 marks a full invalidation.
     */
    var dirtyFlags: Long = -1L
    val cancelClickListener: View.OnClickListener = BindingClickListener(this, 1)
    val submitClickListener: View.OnClickListener = BindingClickListener(this, 2)

    // Writes the edited text back into the comment variable
    var usernameChanged: InverseBindingListener = object : InverseBindingListener {
        // Each edit calls setComment, which sets bit 2 and requests a rebind. The next
        // executeBindings therefore passes the edited string back to the input's setText.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(input)
            setComment(text)
        }
    }

    init {
        cardView.tag = null
        avatarView.tag = null
        titleView.tag = null
        image.tag = null
        input.tag = null
        container.tag = null

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than or-ed. Bit 4 alone matches the 6 mask in executeBindings, so
            // the input text is still written.
            dirtyFlags = 4L
        }
        requestRebind()

    }

    override fun onFieldChange(localFieldId: Int, Obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            12 -> setComment(variable as String?)
            36 -> setAddress(variable as WishListFragment?)
            else -> return false
        }
        return true
    }

    override fun setComment(variable: String?) {

        this.comment = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override fun setAddress(variable: WishListFragment?) {
        this.address = variable
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Source 1 (the avatar) cancels and source 2 (the image) submits. Both hide the keyboard from
     * the fragment's content root first, and both do nothing while address is null.
     */
    override fun onClick(sourceId: Int, viewId: View) {
        when (sourceId) {
            1 -> {
                val handler = this.address
                if (handler != null) {
                    UiUtils.UiHelper.hideKeyboardFromView(handler.fragment.contentBinding.root)
                    handler.fragment.hideCommentSheet()
                }
            }

            2 -> {
                val handler = this.address
                val commentText = this.comment
                if (handler != null) {
                    UiUtils.UiHelper.hideKeyboardFromView(handler.fragment.contentBinding.root)
                    val wishList =
                        (handler.fragment.context as MyWishListActivity).getViewModel().wishListResponse
                    // The fragment's context must be a MyWishListActivity, its wishListResponse
                    // must be non-null, and selectedPosition must be a valid index into wishList,
                    // or this line throws.
                    val item: WishListItem = wishList!!.wishList[handler.fragment.selectedPosition]
                    // A null or whitespace-only comment is stored as an empty string. For example,
                    // "  " becomes "", while " nice " is kept unchanged.
                    item.description =
                        if (commentText == null || commentText.isBlank()) "" else commentText
                    handler.fragment.hideCommentSheet()
                }
            }
        }
    }

    override fun executeBindings() {

        // also returns the value read before the reset, so flags holds the bits that were pending
        // before this call.
        val flags = synchronized(this) {
            dirtyFlags.also {
                dirtyFlags = 0L

            }
        }
        val commentText = comment

        // One-time setup on a full invalidation. It applies the styles, attaches both click
        // listeners and the inverse-binding text watcher, and sets the container to the full
        // screen height.
        if ((flags and 4L) != 0L) {
            BindingAdapters.ViewUtils.applyStyle(this.cardView, 6)
            BindingAdapters.ViewUtils.applyStyle(this.avatarView, 4)
            avatarView.setOnClickListener(this.cancelClickListener)
            BindingAdapters.ViewUtils.applyStyle(titleView, 5)
            BindingAdapters.ViewUtils.applyStyle(this.image, 4)
            image.setOnClickListener(this.submitClickListener)
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.usernameChanged)
            BindingAdapters.setHeight(this.container, UiUtils.SCREEN_HEIGHT)
        }
        if ((flags and 6L) != 0L) {

            TextViewBindingAdapter.setText(this.input, commentText)

        }
    }


    companion object {
        /**
         * Filled once when the companion object initializes, which happens before the public
         * constructor passes it to mapBindings.
         */
        val idMap = SparseIntArray()

        init {
            idMap.put(R.id.username_til, 6)
        }


    }
}
