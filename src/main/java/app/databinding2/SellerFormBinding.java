package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.seller.handlers.FormHandler;
import app.viewmodels.OrderViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SellerFormBinding extends ViewDataBinding {
  public final TextInputEditText textInput;

  public final TextInputLayout inputLayout;

  public final TextInputLayout secondInputLayout;

  public final Button submitButton;

  public OrderViewModel mViewModel;

  public FormHandler mHandler;

  public Boolean mLoading;

  public SellerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInput, TextInputLayout inputLayout, TextInputLayout secondInputLayout,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.inputLayout = inputLayout;
    this.secondInputLayout = secondInputLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(OrderViewModel viewModel);

  public abstract void setHandler(FormHandler handler);

  public abstract void setLoading(Boolean loading);
}
