/*
 * Holds a LinearLayoutCompat container, a RecyclerView and a CategoryViewModel2 variable for a
 * list layout. Concrete subclasses supply setData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CategoryViewModel2;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;

    /**
     * Starts null, and this class never sets it.
     */
    public CategoryViewModel2 data;

    public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setData(CategoryViewModel2 data);
}
