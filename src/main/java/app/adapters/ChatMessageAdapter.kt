/*
 * Renders chat messages as bubbles, placing each one by whether its sender is the admin and
 * whether the viewer is the admin. Each bind reads the viewer's isAdmin flag from the
 * "customerPreference" shared preferences. It then sets layout direction, bubble background and
 * sender image visibility, and finally binds the message. Every branch sets all three view
 * properties, because a recycled holder keeps whatever a previous message left.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.seller.chat.ChatMessageViewHolder
import app.seller.chat.MessageModel
import com.indiahandmade.R

class ChatMessageAdapter(val mContext: Context, val messageList: List<MessageModel>)
    : RecyclerView.Adapter<ChatMessageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.chat_message, parent, false)
        return ChatMessageViewHolder(view)
    }

    override fun getItemCount(): Int = messageList.size

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        val message = messageList[position]

        // The flag may be stored as a boolean or as a string; getBoolean throws ClassCastException
        // for a string value, so the catch rereads it as a string and parses it, where only "true"
        // in any letter case gives true and anything else gives false.
        val isAdmin = try {
            val customerPreference = mContext.getSharedPreferences(
                    "customerPreference",
                    Context.MODE_PRIVATE
            )
           customerPreference.getBoolean("isAdmin", false)
        } catch (ex: ClassCastException) {
            val customerPreference = mContext.getSharedPreferences(
                    "customerPreference",
                    Context.MODE_PRIVATE
            )
            customerPreference.getString("isAdmin", false.toString()).toBoolean()
        }
        // Messages from the viewer's own side sit on the right, without the sender image
        if (isAdmin) {
            // The comparison ignores case, so a sender name that differs from the admin string
            // only in capitals still counts as admin.
            if (message.senderName.equals(mContext.getString(R.string.admin), true)) {
                holder.binding?.messageContainer?.layoutDirection = ViewGroup.LAYOUT_DIRECTION_RTL
                holder.binding?.messageText?.setBackgroundResource(R.drawable.bubble_right)
                holder.binding?.senderImage?.visibility = View.GONE
            } else {
                holder.binding?.messageContainer?.layoutDirection = ViewGroup.LAYOUT_DIRECTION_LTR
                holder.binding?.messageText?.setBackgroundResource(R.drawable.bubble_left)
                holder.binding?.senderImage?.visibility = View.VISIBLE
            }
        } else {
            if (message.senderName.equals(mContext.getString(R.string.admin), true)) {
                holder.binding?.messageContainer?.layoutDirection = ViewGroup.LAYOUT_DIRECTION_LTR
                holder.binding?.messageText?.setBackgroundResource(R.drawable.bubble_left)
                holder.binding?.senderImage?.visibility = View.VISIBLE
            } else {
                holder.binding?.messageContainer?.layoutDirection = ViewGroup.LAYOUT_DIRECTION_RTL
                holder.binding?.messageText?.setBackgroundResource(R.drawable.bubble_right)
                holder.binding?.senderImage?.visibility = View.GONE
            }
        }

        // executePendingBindings applies the message to the views immediately instead of waiting
        // for the next frame, so the row is complete before it is laid out.
        holder.binding?.apply {
            setProduct(message)
            executePendingBindings()
        }
    }

}
