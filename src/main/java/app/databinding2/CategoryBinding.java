/*
 * Abstract binding for a category row that exposes its container and label views and holds the
 * category shown; setCategory is left to a subclass, which stores the category and schedules the
 * rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.seller.CustomCategoryData;

public abstract class CategoryBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final AppCompatTextView label;

  public CustomCategoryData mCategory;

  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setCategory(CustomCategoryData category);
}
