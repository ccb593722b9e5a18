/*
 * Holds an edit icon, a text input and a container view, plus comment text and a WishListFragment
 * reference, each of which has an abstract setter. Subclasses implement those setters, and any
 * binding logic lives there.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.WishListFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CommentBinding extends ViewDataBinding {
  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cartCommentEdit, TextInputEditText cartCommentInput,
      TextInputLayout cartCommentInputLayout, LinearLayoutCompat cartCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = cartCommentEdit;
    this.input = cartCommentInput;
    this.container = cartCommentText;
  }

  public final AppCompatImageView image;

  public final TextInputEditText input;

  public final LinearLayoutCompat container;

  /**
   * The base class itself never reads or writes this field; only subclass code can.
   */
  public String comment;

  public WishListFragment address;

  public abstract void setAddress(WishListFragment Address);

  public abstract void setComment(String Comment);
}
