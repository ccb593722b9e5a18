/*
 * Shows the seller review form as a dialog: a fresh, empty ReviewFormData is bound to the layout,
 * and a SelectionFragment built with this dialog is bound as the form's handler.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.SellerMakeReviewBinding
import app.seller.handlers.SelectionFragment
import app.seller.models.ReviewFormData
import com.indiahandmade.R

/** A buyer's review form for a seller ("sellerId", "keyShopUrl"): price, value and quality ratings, nickname, summary and comment. */
class SellerMakeReviewFragment : DialogFragment() {
    lateinit var contentViewBinding: SellerMakeReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_make_review, container, false)
        contentViewBinding.setReviewData(ReviewFormData())
        contentViewBinding.setHandler(SelectionFragment(this))
        return contentViewBinding.root
    }

    /**
     * Gives the handler, which holds this dialog, a way to close it.
     */
    fun closeFragment() = dismiss()
}
