/*
 * Abstract binding for a form with a text input, two input layouts and a submit button, holding an
 * OrderViewModel, a FormHandler and a loading flag for a subclass to bind through its setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.seller.handlers.FormHandler;
import app.market.seller.viewmodels.OrderViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SellerFormBinding extends ViewDataBinding {
  public final TextInputEditText textInput;

  public final TextInputLayout queryLayout;

  public final TextInputLayout subjectLayout;

  public final Button submitButton;

  public OrderViewModel viewModel;

  public FormHandler handler;

  public Boolean loading;

  /**
   * inputLayout is stored as queryLayout and secondInputLayout as subjectLayout, so callers must
   * pass them in that order.
   */
  public SellerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInput, TextInputLayout inputLayout, TextInputLayout secondInputLayout,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.queryLayout = inputLayout;
    this.subjectLayout = secondInputLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(OrderViewModel viewModel);

  public abstract void setHandler(FormHandler handler);

  public abstract void setLoading(Boolean loading);
}
