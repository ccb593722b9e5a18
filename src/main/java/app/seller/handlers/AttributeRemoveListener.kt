package app.seller.handlers

import android.content.DialogInterface
import android.view.View

import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

class AttributeRemoveListener(val view: View) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        (view.context as CreateAttributeActivity).viewModel.attributeList.removeAt(view.tag as Int)
        (view.context as CreateAttributeActivity).binding.attributesRecycler.adapter?.notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
