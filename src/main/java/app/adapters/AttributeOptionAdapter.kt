/*
 * Shows each AttributeOptionItem from the given list as one row inflated from
 * item_attribute_option and filled through data binding. onCreateViewHolder inflates a row and its
 * holder binds the view once; onBindViewHolder then hands the item at that position to the
 * binding. The list is held by reference, so its owner's changes show only after the adapter is
 * notified.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InputConfirmBinding
import app.seller.models.AttributeOptionItem
import app.seller.handlers.AddressPresenter
import com.indiahandmade.R

class AttributeOptionAdapter (
        val mContext: Context,
        val mAttributeOptionList: ArrayList<AttributeOptionItem>
) : RecyclerView.Adapter<AttributeOptionAdapter.AttributeOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeOptionViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_attribute_option, parent, false)
        return AttributeOptionViewHolder(view)
    }

    override fun getItemCount(): Int = mAttributeOptionList.size

    override fun onBindViewHolder(holder: AttributeOptionViewHolder, position: Int) {
        val attributeOption = mAttributeOptionList[position]
        holder.binding!!.apply {
            setFormModel(attributeOption)
            // The tag is rewritten on every bind because holders are reused, so the button always
            // carries the position of its current row.
            confirmButton.tag = position
            // A new AddressPresenter is built on each bind rather than shared across rows.
            setActionHandler(AddressPresenter())
            executePendingBindings()

        }
    }

    class AttributeOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable here, and onBindViewHolder dereferences it with !!, so a null
         * binding throws there.
         */
        val binding: InputConfirmBinding? = DataBindingUtil.bind(itemView)
    }
}
