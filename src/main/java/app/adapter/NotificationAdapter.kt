/*
 * Binds notification entries to rows of item_notification_list through property setters on the
 * generated binding. Each bind sets the notification at its position and a new
 * NotificationClickHandler, which takes no arguments. It then flushes the bindings at once, so the
 * row is correct before it is drawn. The item count tracks the size of the notifications list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.NotificationClickHandler
import app.databinding.NotificationBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.NotificationList

class NotificationAdapter(val context: Context, val notifications: ArrayList<NotificationList>) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.apply {
            binding?.notification = notifications[position]
            binding?.handler = NotificationClickHandler()
            binding?.executePendingBindings()
        }
    }

    /**
     * Inflates with the adapter's context; attachToRoot false leaves adding the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder  = NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification_list, parent, false))

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: NotificationBindingBase? = DataBindingUtil.bind(view)
    }
}
