/*
 * Shows a delivery chat as a list of data-bound delivery_chat_message rows. For each message,
 * onBindViewHolder compares the message id with ownId to decide whether it is the customer's own.
 * It then mirrors the row and hides the avatar for own messages.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatMessageBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.chat.ChatMessage

/** The delivery chat's messages: the customer's own (sender id "customer-<id>") on the right without the avatar. */
class DeliveryChatAdapter(private val ownId: String, private val messages: List<ChatMessage>) : RecyclerView.Adapter<DeliveryChatAdapter.MessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.delivery_chat_message, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val own = messages[position].id == ownId
        // RTL mirrors the whole row, so an own message sits on the right. This and the avatar
        // visibility are set on every bind, because a recycled holder keeps the previous message's
        // settings.
        holder.binding.root.layoutDirection = if (own) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        holder.binding.avatarImage.visibility = if (own) View.GONE else View.VISIBLE
        holder.binding.setChatMessage(messages[position])
        holder.binding.executePendingBindings()
    }

    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the inflated view has no binding.
         */
        val binding: ChatMessageBinding = DataBindingUtil.bind(view)!!
    }
}
