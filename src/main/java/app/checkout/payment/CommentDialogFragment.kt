package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * The comment of a wish-list item (arguments selectedItemPosition, productComment): saved on the screen's item,
 * which the wish list's update button then saves in the store.
 */
class CommentDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wish_list_comment, container, false)
        val input = view.findViewById<EditText>(R.id.comment_input)!!
        input.setText(requireArguments().getString("productComment"))
        view.findViewById<View>(R.id.save_comment)!!.setOnClickListener {
            val activity = requireActivity() as MyWishListActivity
            val position = requireArguments().getInt("selectedItemPosition")
            activity.getViewModel().wishListResponse.wishList[position].description = input.text.toString().trim()
            activity.binding.wishListRv.adapter?.notifyItemChanged(position)
            dismiss()
        }
        return view
    }
}
