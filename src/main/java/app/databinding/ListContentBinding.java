/*
 * Abstract binding base that holds a layout's recycler view and its container, set once by a
 * subclass constructor, plus a currency data variable. setData is left to subclasses, which decide
 * how that variable reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CurrencyData;

public abstract class ListContentBinding extends ViewDataBinding {

    public CurrencyData data;
    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;

    public ListContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setData(CurrencyData data);
}
