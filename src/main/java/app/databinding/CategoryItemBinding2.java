/*
 * Binds a category entry to a title text view and opens a screen for that category on click. The
 * category is registered as observable local field 0, so a property change on it marks the binding
 * dirty in the same way setCategory does. executeBindings then takes and clears the dirty bits and
 * writes the category name into the title. A click builds an Intent from the handler's host
 * context and picks the sub-category screen or the catalog screen by whether the category has
 * children. It passes type, title and id as extras.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.activities.SubCategoryActivity;
import com.lorvilia.mobikul.models.homepage.Category;

import app.checkout.CategoryClickHandler;
import app.ui.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding2 extends CategoryBinding2 implements BindingClickListener.ClickHandler2 {
  /**
   * Dirty bits: 1 is the category (replaced or changed), 2 the handler and 4 a full rebind from
   * invalidateAll.
   */
  public long dirtyFlags;
  public final AppCompatTextView titleText;
  public final View.OnClickListener mCallback2;


    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // One view is mapped; index 0 holds the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped from the layout.
    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setCategory fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        dirtyFlags = -1;

      this.titleText = (AppCompatTextView) bindings[0];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only local field 0, the category, is observed. A notification with field id 0 sets bit 1
        // and returns true; any other field id returns false and leaves the views unchanged.
        if (variableId != 0) {
            return false;
        }
        Category changedCategory = (Category) variable;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(Category category) {
          // Registering before storing moves the observer from the previous category to the new
          // one, so the old object no longer marks this binding dirty.
          updateRegistration(0, category);
          this.category = category;
          synchronized (this) {
              dirtyFlags |= 1;
          }
          notifyPropertyChanged(16);
          requestRebind();
    }

    @Override
    public void setHandler(CategoryClickHandler handler) {
        // Bit 2 is never tested in executeBindings, because onClick reads the handler at click
        // time.
        this.handler = handler;
          synchronized (this) {
              dirtyFlags |= 2;
          }
          notifyPropertyChanged(36);
          super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final CategoryClickHandler clickHandler = handler;
        final Category clickedCategory = category;

        // A click before both the handler and the category are bound is ignored.
        if (clickHandler != null && clickedCategory != null) {

            String name = clickedCategory.getName();
            String id = clickedCategory.getId();
            boolean hasChildren = clickedCategory.getHasChildren();

            // Categories with children open the sub-category list, others the catalog.
            Intent intent;
            // Example: a category with id "12" whose getHasChildren is true starts
            // SubCategoryActivity; the same category without children starts CatalogActivity. Both
            // intents carry catalogType "category", the name as catalogTitle and "12" as
            // catalogId.
            if (hasChildren) {
                intent = new Intent(clickHandler.host.getContext(), SubCategoryActivity.class);
            } else {
                intent = new Intent(clickHandler.host.getContext(), CatalogActivity.class);
            }
            intent.putExtra("catalogType", "category");
            intent.putExtra("catalogTitle", name);
            intent.putExtra("catalogId", id);
            clickHandler.host.getContext().startActivity(intent);
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
          synchronized(this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0;
        }
        String categoryName = null;
        Category category = this.category;
        // Mask 5 is bit 1 or bit 4. A null category leaves categoryName null, so the title is set
        // to null text.
        if ((dirtyFlags & 5) != 0) {

                if (category != null) {

                    categoryName = category.getName();
                }
        }
        // The click listener is attached only on the full rebind that the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 4) != 0) {

                this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 5) != 0) {


                TextViewBindingAdapter.setText(this.titleText, categoryName);
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
      }
    }

    @Override
    public void invalidateAll() {
          synchronized(this) {
                dirtyFlags = 4;
          }
          super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setCategory((Category) variable);
        } else if (36 == variableId) {
            setHandler((CategoryClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
