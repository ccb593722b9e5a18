/*
 * Abstract data-binding base for a titled list page: a container, a title text, a recycler view
 * and a scroll view, plus a ListPageModel variable supplied through setModel. The view fields are
 * set once in the constructor; the model is null until a subclass setter assigns it.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.handlers.ListPageModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public ListPageModel model;

    public RecyclerListBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // i is the observable-object count passed to ViewDataBinding; the four views are stored as
        // given, with no null check.
        super(obj, view, i);
        this.container = linearLayoutCompat;
        this.titleText = appCompatTextView;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }

    public abstract void setModel(ListPageModel listPageModel);
}
