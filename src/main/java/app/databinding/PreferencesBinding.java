/*
 * Abstract data binding with no view fields of its own; it carries a preferences model and a click
 * handler, each a public field with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.PreferencesRvModel;

import app.checkout.PreferencesClickHandler;

public abstract class PreferencesBinding extends ViewDataBinding
{

  public PreferencesRvModel preferences;
  public PreferencesClickHandler handler;

  public abstract void setPreferences(PreferencesRvModel preferencesRvModel);
  public abstract void setHandler(PreferencesClickHandler handler);

  public PreferencesBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
