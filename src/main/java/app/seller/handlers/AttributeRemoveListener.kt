/*
 * Dialog click handler that removes one option from CreateAttributeActivity's request data,
 * refreshes the option list and dismisses the dialog.
 */
package app.seller.handlers

import android.content.DialogInterface
import android.view.View

import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

class AttributeRemoveListener(val view: View) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        (view.context as CreateAttributeActivity).createAttributeRequestData.options.removeAt(view.tag as Int)
        (view.context as CreateAttributeActivity).contentViewBinding.attributeOptionRv.adapter?.notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
