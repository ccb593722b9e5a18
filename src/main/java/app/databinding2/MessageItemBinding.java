/*
 * Binds one chat message row from a MessageModel. setProduct stores the item, raises bit 1 and
 * requests a rebind; executeBindings then fills the sender image, message text, detail and sender
 * name, and decides whether descriptionView is shown. Bit 2 is the full refresh set by
 * invalidateAll, and either bit rewrites every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seller.chat.MessageModel;
import app.util.BindingAdapters;

import com.indiahandmade.R;

public class MessageItemBinding extends ImageListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final AppCompatTextView messageText;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView2;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: index 6 comes from the msg_container id, and the rest come from tagged
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the super call and this class
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives an image, two containers and a title view; the three text views
        // below are kept in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[6]);
        senderImage.setTag((Object) null);
        messageContainer.setTag((Object) null);
        messageText = (AppCompatTextView) bindings[3];
        messageText.setTag((Object) null);
        descriptionView = (AppCompatTextView) bindings[4];
        descriptionView.setTag((Object) null);
        titleView2 = (AppCompatTextView) bindings[5];
        titleView2.setTag((Object) null);
        titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setProduct(MessageModel item) {
        product = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        MessageModel item = product;
        long itemDirty = dirty & 3L;
        // hideMessage starts true, so a null message hides descriptionView without further checks.
        boolean hideMessage = true;
        String message = null;
        int messageVisibility = 0;
        String title;
        String imageUrl;
        String detail;
        boolean messageNull;
        if (itemDirty != 0L) {
            if (item != null) {
                detail = item.detail;
                title = item.senderName;
                imageUrl = item.imageUrl;
                message = item.message;
            } else {
                // A null item leaves message null as well, which hides descriptionView.
                detail = null;
                title = null;
                imageUrl = null;
            }

            messageNull = message == null;
            if (itemDirty != 0L) {
                if (messageNull) {
                    // Bit 32 marks a null message and bit 16 a non-null one; only bit 16 allows
                    // the isEmpty check below.
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }
        } else {
            detail = null;
            title = null;
            imageUrl = null;
            messageNull = false;
        }

        // Bit 16 guarantees message is non-null here, so isEmpty cannot throw.
        boolean messageEmpty = (dirty & 16L) != 0L && message != null ? message.isEmpty() : false;
        long bindDirty = dirty & 3L;
        if (bindDirty != 0L) {
            // Example: a null message keeps hideMessage true, "" sets it true through isEmpty, and
            // "Hi" sets it false.
            if (!messageNull) {
                hideMessage = messageEmpty;
            }

            if (bindDirty != 0L) {
                if (hideMessage) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }

            if (hideMessage) {
                // 8 is View.GONE; otherwise messageVisibility stays 0, which is View.VISIBLE.
                messageVisibility = 8;
            }
        }

        if ((dirty & 3L) != 0L) {
            BindingAdapters.loadImage(senderImage, imageUrl, null);
            BindingAdapters.setText(messageText, message);
            // descriptionView follows whether message has text, while messageText itself still
            // receives the message, null included.
            descriptionView.setVisibility(messageVisibility);
            BindingAdapters.setText(titleView2, detail);
            BindingAdapters.setText(titleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since every mask in executeBindings includes it.
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_container, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 must match the id passed to notifyPropertyChanged in setProduct.
        if (16 == variableId) {
            setProduct((MessageModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
