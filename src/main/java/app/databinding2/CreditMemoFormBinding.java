/*
 * Abstract binding for a credit memo form. It holds the loading flag, increment id, credit memo
 * data and form handler as plain fields and exposes two views. A concrete subclass implements the
 * four setters and the rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.CreditMemoFormHandler;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikulmp.models.seller.CreditMemoFormResponseData;

public abstract class CreditMemoFormBinding extends ViewDataBinding {
  public Boolean loading;
  public String incrementId;
  public CreditMemoFormResponseData creditMemo;
  public CreditMemoFormHandler formHandler;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout commentInputLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRv;

  public CreditMemoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat refundLayout, TextInputLayout incrementIdLayout, RecyclerView itemsRv,
      LinearLayoutCompat bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view passed as incrementIdLayout is exposed under the name commentInputLayout, so
    // callers reach it only through that field.
    this.commentInputLayout = incrementIdLayout;
    this.itemsRv = itemsRv;
  }

  /**
   * Each setter accepts null; how the view reacts to null is left to the implementing subclass.
   */
  public abstract void setCreditMemo(@Nullable CreditMemoFormResponseData creditMemo);

  public abstract void setFormHandler(@Nullable CreditMemoFormHandler formHandler);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setIncrementId(@Nullable String incrementId);
}
