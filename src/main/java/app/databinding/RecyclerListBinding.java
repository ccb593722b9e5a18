/*
 * Holds a container layout and a recycler view, together with a RecyclerListHandler that a
 * subclass stores through setHandler. The constructor keeps the two views as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.RecyclerListHandler;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // Views
    public final LinearLayoutCompat container;
    public final RecyclerView list;
    // Variables
    public RecyclerListHandler handler;

    /**
     * The container comes before the list in the argument order.
     */
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat container, RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.list = list;
    }

    // Variable Setters

    public abstract void setHandler(RecyclerListHandler handler);

}
