/*
 * Binding base for a comparison screen with two recycler lists and two linear layouts. It declares
 * setters for CompareListData and a loading flag, which a concrete subclass implements; the model
 * and flag fields are public.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.catalog.CompareListData;

abstract public class CompareListBinding extends ViewDataBinding {
    public final RecyclerView compareRecyclerView;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final LinearLayout contentView;
    public CompareListData compareList;
    public Boolean visibleFlag;

    public CompareListBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView compareRecyclerView, LinearLayout emptyView,
                              LinearLayout contentView, View viewId,
                              RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.compareRecyclerView = compareRecyclerView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    /**
     * Pairs with the visibleFlag field; as a boxed Boolean the value can be null as well as true
     * or false.
     */
    abstract public void setLoading(Boolean visibleFlag);

    abstract public void setCompareList(CompareListData compareList);

}
