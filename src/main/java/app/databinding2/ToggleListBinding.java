/*
 * Abstract data-binding base for a RecyclerView list with one Boolean checked variable, set
 * through setChecked in a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleListBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public Boolean checked;

    public ToggleListBinding(Object _bindingComponent, View _root, int _localFieldCount,  RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setChecked(Boolean checked);
}
