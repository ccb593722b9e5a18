/*
 * Shows the delivery boys in the selection sheet, one data-bound row per entry. The adapter keeps
 * the same list object that belongs to the fragment's response data. Rows that later pages append
 * to that list appear once the fragment calls notifyDataSetChanged. Each bind marks the row whose
 * id matches the preselected id and gives the row a FragmentHolder around the fragment.
 */
package app.deliveryboy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DeliveryBoyItemBinding
import app.deliveryboy.fragment.SelectDeliveryBoyFragment
import app.deliveryboy.observer.FragmentHolder
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList
import java.util.ArrayList

class DeliveryBoyAdapter(
    private val mContext: SelectDeliveryBoyFragment,
    private val mDeliveryBoyList: ArrayList<DeliveryBoyList>,
    private val selectedId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryBoyViewHolder(
            LayoutInflater.from(mContext.context)
                .inflate(R.layout.item_delivery_boy, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mDeliveryBoyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryBoyViewHolder).mBinding!!.apply {
            val deliveryBoy = mDeliveryBoyList[position]
            // A row counts as selected only when an id was passed in and equals this entry's id.
            // With a null selectedId, no row is marked.
            setSelected(selectedId != null && selectedId == deliveryBoy.id)
            setDeliveryBoy(mDeliveryBoyList[position])
            setStatus(FragmentHolder(mContext))
            BindingAdapters.loadImage(
                photoImage, if (mDeliveryBoyList[position].avatar!!.isEmpty()) {
                    null
                } else {
                    mDeliveryBoyList[position].avatar
                },
                null
            )
            executePendingBindings()
        }
    }


    class DeliveryBoyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: DeliveryBoyItemBinding? = DataBindingUtil.bind(itemView) as DeliveryBoyItemBinding?
    }
}
