/*
 * Holds the MessageItemBinding bound once to a chat row's view. The binding is null if that view
 * is not a data binding layout.
 */
package app.seller.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MessageItemBinding

/** A chat message's row (chat_message). */
class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binding once here, rather than in each bind call, keeps later row updates from looking the
     * views up again.
     */
    val binding: MessageItemBinding? = DataBindingUtil.bind(itemView)
}
