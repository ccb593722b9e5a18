/*
 * Binds a quantity control layout whose add and remove views are found by id and passed to
 * TextPairBinding. This class declares no variable setters and its executeBindings writes nothing
 * to any view, so the only binding work is clearing the dirty bits that construction leaves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.indiahandmade.R;

public class QuantityControlBinding extends TextPairBinding {
  public long dirtyFlags;

  public final LinearLayout rootLayout;
      /**
       * Views without a binding expression are located by id: add goes to array index 1 and remove
       * to index 2.
       */
      public static final SparseIntArray viewIdMap;
    static {
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.add, 1);
            viewIdMap.put(R.id.remove, 2);
    }

    public QuantityControlBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root LinearLayout, and 1 and 2 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private QuantityControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Set to -1 during construction; invalidateAll then replaces it with 1.
        dirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
            return false;
    }


    @Override
    public void executeBindings() {
          // The bits are cleared without being read, because no view depends on them; afterwards
          // hasPendingBindings returns false.
          synchronized(this) {
              this.dirtyFlags = 0;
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
                dirtyFlags = 1;
          }
          super.requestRebind();
    }
}
