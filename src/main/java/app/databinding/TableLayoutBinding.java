/*
 * Holds a single table layout for its layout binding; the constructor only stores the view and
 * passes the rest to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableLayoutBinding extends ViewDataBinding {

    // Views
    public final TableLayout tableLayout;

    public TableLayoutBinding(Object bindingComponent, View root, int localFieldCount, TableLayout tableLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tableLayout = tableLayout;
    }

}
