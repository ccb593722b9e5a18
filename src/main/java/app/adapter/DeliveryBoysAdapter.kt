/*
 * Lists the delivery boys shown on DeliveryBoysScreen. Each row, inflated from
 * item_assigned_delivery_boys, gets the DeliveryBoys entry at its position and a ReorderController
 * built from the screen and incrementId. Because incrementId is fixed for the adapter, every row's
 * handler carries the same id, whichever delivery boy it shows.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ReorderController
import app.checkout.payment.DeliveryBoysScreen
import app.databinding.DeliveryBoyBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.DeliveryBoys

class DeliveryBoysAdapter(private val activity: DeliveryBoysScreen, private val deliveryBoys: ArrayList<DeliveryBoys>, private val incrementId:String) : RecyclerView.Adapter<DeliveryBoysAdapter.DeliveryBoysViewHolder>() {

    override fun getItemCount(): Int {
        return deliveryBoys.size
    }

    override fun onBindViewHolder(holder: DeliveryBoysViewHolder, position: Int) {
        holder.apply {
            binding?.setDeliveryBoy(deliveryBoys[position])
            // A new controller is built on each bind, so each rebind of a recycled row replaces
            // its handler.
            binding?.setHandler(ReorderController(activity,incrementId))
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBoysViewHolder {
        // Inflates with the screen's context rather than the parent view's.
        return DeliveryBoysAdapter.DeliveryBoysViewHolder(LayoutInflater.from(activity.context).inflate(R.layout.item_assigned_delivery_boys, parent, false))
    }

    class DeliveryBoysViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DeliveryBoyBinding? = DataBindingUtil.bind(view)
    }
}
