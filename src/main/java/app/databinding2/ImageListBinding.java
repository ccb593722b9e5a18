/*
 * Abstract binding for a chat message row. It holds the sender image, the message container, a
 * title view and one bindable MessageModel, and leaves setProduct to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.chat.MessageModel;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final AppCompatTextView titleView;

  public MessageModel product;

  /**
   * Arguments are matched by position: imageView becomes senderImage and container becomes
   * messageContainer.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayoutCompat container, AppCompatTextView titleView,
      LinearLayoutCompat vendorNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.senderImage = imageView;
    this.messageContainer = container;
    this.titleView = titleView;
  }

  public abstract void setProduct(@Nullable MessageModel product);
}
