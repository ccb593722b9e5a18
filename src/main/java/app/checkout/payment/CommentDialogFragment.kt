package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.WishListFragment
import app.databinding.WishListCommentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R

/**
 * The comment sheet of a wish-list item (arguments selectedItemPosition, productComment): its save button puts the
 * comment on the screen's item, which the wish list's update button then saves in the store.
 */
class CommentDialogFragment : BottomSheetDialogFragment() {
    lateinit var contentBinding: WishListCommentBinding
    /** The position of the item in the wish list. */
    @JvmField
    var selectedPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_comment_bottom_sheet, container, false)
        selectedPosition = requireArguments().getInt("selectedItemPosition")
        contentBinding.setComment(requireArguments().getString("productComment"))
        contentBinding.setAddress(WishListFragment(this))
        return contentBinding.root
    }

    fun hideCommentSheet() = dismiss()
}
