package com.lorvilia.mobikul.models.product

import app.checkout.ProductCreateReviewBottomSheetFragment
import com.indiahandmade.R

/** The review the create-review sheet writes: the product it is for, and the nickname, summary and comment typed in. */
class CreateReviewData(var productName: String?, var productImage: String?) {
    var nickName: String? = null
    var summary: String? = null
    var comment: String? = null

    /** Whether the nickname, summary and comment are all filled in; each empty one shows that it is required. */
    fun isFormValidated(fragment: ProductCreateReviewBottomSheetFragment): Boolean {
        val binding = fragment.mContentViewBinding
        val message = fragment.getString(R.string.required_field)
        binding.nicknameTil.error = if (nickName.isNullOrBlank()) message else null
        binding.nameLayout.error = if (summary.isNullOrBlank()) message else null
        binding.textLayout.error = if (comment.isNullOrBlank()) message else null
        return binding.nicknameTil.error == null && binding.nameLayout.error == null && binding.textLayout.error == null
    }
}
