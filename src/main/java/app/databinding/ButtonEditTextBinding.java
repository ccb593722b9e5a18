/*
 * Abstract ViewDataBinding base for a layout with a button and an edit text; its constructor only
 * forwards the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonEditTextBinding
  extends ViewDataBinding
{
  public ButtonEditTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatEditText editText)
  {
    super(bindingComponent,root,localFieldCount);
  }

  
}
