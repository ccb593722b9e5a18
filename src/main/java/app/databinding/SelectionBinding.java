/*
 * Holds a check-mark image inside its holder layout and a Boolean selected variable with an
 * abstract setter for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionBinding extends ViewDataBinding {
  public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checked, RelativeLayout checkedHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.checkedHolder = checkedHolder;
  }

  public final AppCompatImageView checked;

  public final RelativeLayout checkedHolder;

  /**
   * Boxed, so it can be null until set.
   */
  public Boolean mSelected;

  public abstract void setSelected(Boolean Selected);
}
