/*
 * Abstract binding for a scrollable description: it keeps the NestedScrollView and a description
 * string, and leaves setDescription to a subclass that decides how the text reaches the layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding2 extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  public String mDescription;

  public DescriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setDescription(@Nullable String description);
}
