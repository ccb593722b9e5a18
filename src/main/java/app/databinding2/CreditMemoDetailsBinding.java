/*
 * Abstract binding base for a credit memo details screen with an items container and two
 * RecyclerViews, one for items and one for totals. It keeps those view references and declares
 * setters for the memo data, a loading flag, a title and the view model, which a subclass
 * implements.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData;

import app.seller.handlers.CreditMemoViewModel;

public abstract class CreditMemoDetailsBinding extends ViewDataBinding {
    public final LinearLayoutCompat itemsContainer;
    public final RecyclerView itemsList;
    public final RecyclerView totalsList;
    public CreditMemoDetailsResponseData creditMemo;
    public Boolean loading;
    public String title;
    public CreditMemoViewModel viewModel;

    /**
     * Views are taken by position, so a subclass must pass them in this order; only the last three
     * are kept as fields.
     */
    public CreditMemoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, LinearLayoutCompat itemsContainer, RecyclerView itemsList, RecyclerView totalsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainer = itemsContainer;
        this.itemsList = itemsList;
        this.totalsList = totalsList;
    }

    public abstract void setCreditMemo(CreditMemoDetailsResponseData creditMemo);

    public abstract void setLoading(Boolean loading);

    public abstract void setTitle(String title);

    public abstract void setViewModel(CreditMemoViewModel viewModel);

}
