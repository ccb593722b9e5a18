/*
 * Holds one chat message's avatar, bubble and text views with the message model. A subclass
 * implements setChatMessage to store the model and refresh those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.chat.ChatMessage;

abstract public class ChatMessageBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout messageBubble;
    public final android.widget.TextView messageText;
    // variables
    public ChatMessage mChatMessage;

    /**
     * Views arrive already looked up and are kept in final fields, so they stay fixed for the life
     * of the binding.
     */
    public ChatMessageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout messageBubble
        , android.widget.TextView messageText
        , android.widget.LinearLayout messageSentBy
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.messageBubble = messageBubble;
        this.messageText = messageText;
    }
    public abstract void setChatMessage(ChatMessage chatMessage);
}
