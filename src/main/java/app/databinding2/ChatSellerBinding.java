/*
 * Abstract data-binding base for a row that shows one chat seller. It holds the email, name and
 * profile image views, the handler and the seller data. Storing the two variables and refreshing
 * the views are left to a subclass through the two setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvilia.mobikulmp.models.chat.ChatSellerData;

import app.seller.handlers.ChatSellerHandler;

public abstract class ChatSellerBinding extends ViewDataBinding {
    public final AppCompatTextView emailView;
    public final ShapeableImageView profileImageView;
    public final AppCompatTextView nameView;

    public ChatSellerHandler mHandler;
    public ChatSellerData mChatSeller;

    public ChatSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatTextView emailView,  ShapeableImageView profileImageView,  AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView = emailView;
        this.profileImageView = profileImageView;
        this.nameView = nameView;
    }

    public abstract void setHandler(ChatSellerHandler handler);
    public abstract void setChatSeller(ChatSellerData chatSeller);
}
