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
    this.cartCommentEdit = cartCommentEdit;
    this.cartCommentInput = cartCommentInput;
    this.cartCommentText = cartCommentText;
  }

  public final AppCompatImageView cartCommentEdit;

  public final TextInputEditText cartCommentInput;

  public final LinearLayoutCompat cartCommentText;

  public String mComment;

  public WishListFragment mAddress;

  public abstract void setAddress(WishListFragment Address);

  public abstract void setComment(String Comment);
}
