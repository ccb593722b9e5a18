/*
 * Binds a chat message's text into its bubble view, using a two-bit dirty mask that setters raise
 * and executeBindings consumes. setChatMessage raises bit 0x1 and invalidateAll sets 0x2; either
 * one makes the next executeBindings pass write the message text, and a null message clears it.
 * Every read and write of the mask happens under the instance lock, so a setter that runs during a
 * pass leaves its bit for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.indiahandmade.R;
import com.lorvilia.mobikul.models.chat.ChatMessage;

/** A message of the delivery chat (delivery_chat_message): its text in the bubble. */
public class ChatMessageBinding2 extends ChatMessageBinding {
    /**
     * Maps the avatar and bubble view ids to slots 2 and 3 of the four-slot bindings array; slots
     * 0 and 1 hold the root layout and the message text, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.message_bubble, 3);
    }

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; 0x2 alone is enough because the text branch tests
            // 0x3, e.g. right after construction 0x2 & 0x3 = 2, so the first pass binds the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setChatMessage(ChatMessage chatMessage) {
        this.mChatMessage = chatMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setChatMessage((ChatMessage) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage chatMessage = mChatMessage;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, chatMessage != null ? chatMessage.msg : null);
        }
    }
}
