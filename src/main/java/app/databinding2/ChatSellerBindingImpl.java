/*
 * Binds a ChatSellerData to a seller row and opens a chat when the row is tapped. Each setter
 * records which input changed as a bit in dirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock. It pushes name, email and image into the views only for a
 * seller change or a full refresh. The click listener is attached on a full refresh, and each tap
 * reads the current handler and seller.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.indiahandmade.R;
import com.lorvilia.mobikulmp.activities.ChatActivity;
import com.lorvilia.mobikulmp.models.chat.ChatSellerData;

import app.ui.click.BindingClickListener;
import app.seller.handlers.ChatSellerHandler;
import app.util.BindingAdapters;

public class ChatSellerBindingImpl extends ChatSellerBinding implements BindingClickListener.ClickHandler2 {

    /**
     * Bit 1 marks a new seller, bit 2 a new handler and bit 4 a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView cardView;
    public final RelativeLayout clickableLayout;
    public final View.OnClickListener clickListener;

    public ChatSellerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five views: index 0 the card, 1 the clickable layout, 2 the profile
        // image, 3 the name and 4 the email, which the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChatSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (ShapeableImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.cardView = ((MaterialCardView) bindings[0]);
        String str = null;
        this.cardView.setTag(str);
        this.clickableLayout = ((RelativeLayout) bindings[1]);
        this.clickableLayout.setTag(str);
        this.emailView.setTag(str);
        this.profileImageView.setTag(str);
        this.nameView.setTag(str);
        // Storing the binding on the root under R.id.dataBinding lets the data-binding library
        // find this instance again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not look at it because the row has a
        // single clickable area.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-refresh bit already makes executeBindings
            // redo everything the other bits would.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setHandler(ChatSellerHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setChatSeller(ChatSellerData chatSeller) {
        this.mChatSeller = chatSeller;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter that runs on another thread
            // still leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String email = null;
        String name = null;
        String url = null;
        ChatSellerData data = this.mChatSeller;
        // Mask 5 is the seller bit plus the full-refresh bit. After setChatSeller on a fresh
        // binding the flags are 4|1=5, so the listener, texts and image load all run. A
        // handler-only change (2) gives 0 here and leaves the views alone. With a null seller the
        // three values stay null and are still pushed.
        long chatSellerFlags = dirtyFlags & 5L;
        if (chatSellerFlags != 0 && data != null) {
            name = data.getName();
            email = data.getSellerEmail();
            url = data.getProfileImage();
        }
        if ((dirtyFlags & 4L) != 0) {
            this.clickableLayout.setOnClickListener(this.clickListener);
        }
        if (chatSellerFlags != 0) {
            TextViewBindingAdapter.setText(this.emailView, email);
            BindingAdapters.loadImage(this.profileImageView, url, null);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChatSellerData data = this.mChatSeller;
        ChatSellerHandler handler = this.mHandler;
        boolean hasExpr0 = false;
        if (handler != null)
            hasExpr0 = true;

        boolean hasExpr1 = false;
        if (data != null)
            hasExpr1 = true;


        // Nothing happens unless both the handler and the seller are set; the handler's context is
        // what starts ChatActivity.
        if (hasExpr0 && hasExpr1) {

            String expr_0_Name = data.getName();
            String expr_2_CustomerToken = data.getCustomerToken();

            String expr_2_Token = data.getToken();
            String expr_3_ProfileImage = data.getProfileImage();

            // Open the chat with this customer
            Intent intent = new Intent(handler.context, ChatActivity.class);
            intent.putExtra("user_name", expr_0_Name);
            intent.putExtra("user_id", expr_2_CustomerToken);
            intent.putExtra("token", expr_2_Token);
            handler.context.startActivity(intent);

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken; a value of the
        // wrong type for 36 or 83 throws ClassCastException in the cast.
        if (36 == variableId) {
            setHandler((ChatSellerHandler) variable);
        } else if (83 == variableId) {
            setChatSeller((ChatSellerData) variable);
        } else {
            return false;
        }
        return true;
    }
}
