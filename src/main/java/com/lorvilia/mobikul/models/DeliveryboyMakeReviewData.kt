package com.lorvilia.mobikul.models

import androidx.databinding.BaseObservable
import app.checkout.payment.DeliveryBoyDetailsDialog
import app.util.AlertDialogHelper
import android.widget.Toast
import com.indiahandmade.R

/** The customer's review of the delivery boy who brought an order: the stars, a nickname, a summary and a comment. */
class DeliveryboyMakeReviewData(val deliveryBoyId: String, val customerId: String) : BaseObservable() {
    var rating: Int = 0
    var nickName: String = ""
    var summary: String = ""
    var comment: String = ""

    /** Every field is needed: an empty one shows its message, no stars a toast. */
    fun isFormValidated(fragment: DeliveryBoyDetailsDialog): Boolean {
        val binding = fragment.binding
        val required = fragment.getString(R.string.required_field)
        binding.mNickNameEditText.error = if (nickName.isBlank()) required else null
        binding.mSummaryEditText.error = if (summary.isBlank()) required else null
        binding.commentText.error = if (comment.isBlank()) required else null
        if (rating == 0) AlertDialogHelper.showToast(fragment.requireContext(), fragment.getString(R.string.please_rate_the_delivery_boy), Toast.LENGTH_SHORT)
        return rating > 0 && nickName.isNotBlank() && summary.isNotBlank() && comment.isNotBlank()
    }
}
