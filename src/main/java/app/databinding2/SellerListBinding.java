/*
 * Declares the views and variables that a seller list layout binding exposes: four views fixed at
 * construction, plus three variables (loading, presenter and data) whose setters are left to
 * subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.SellerListResponseData;

import app.seller.handlers.SellerListPresenter;

public abstract class SellerListBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final EditText searchEditText;
    public Boolean loading;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public SellerListPresenter presenter;
    public SellerListResponseData data;

    public abstract void setData(SellerListResponseData data);

    public abstract void setPresenter(SellerListPresenter presenter);

    public abstract void setLoading(Boolean loading);

    /**
     * The int is passed to ViewDataBinding as the number of observable slots that the subclass
     * uses.
     */
    public SellerListBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, EditText editText, RecyclerView recyclerView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.coordinatorLayout = coordinatorLayout;
        this.searchEditText = editText;
        this.recyclerView = recyclerView;
        this.container = frameLayout;
    }
}
