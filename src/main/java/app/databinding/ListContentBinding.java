package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ListContentData;

public abstract class ListContentBinding extends ViewDataBinding {

    public ListContentData data;
    public final LinearLayoutCompat container;
    public final RecyclerView recyclerView;

    public ListContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setData(ListContentData data);
}
