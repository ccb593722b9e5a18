/*
 * Abstract ViewDataBinding for a transaction list layout that keeps four views, a toggle label, a
 * withdraw button, a details container and a RecyclerView, and declares three bindable variables.
 * TransactionListBindingImpl passes the views in and implements the setters, and its onClick
 * reaches detailsContainer, toggleLabel and setPayoutFlag through handler.activity.getBinding()
 * rather than through its own fields.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData;

import app.seller.handlers.TransactionsHandler;

public abstract class TransactionListBindingBase extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout detailsContainer;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toggleLabel;
    
    @NonNull
    public final RecyclerView transactionsList;
    
    /**
     * Nullable Boolean; TransactionListBindingImpl unboxes null as false, so a null flag behaves
     * like false when visibility is chosen.
     */
    @Bindable
    public Boolean payoutFlag;
    
    @Bindable
    public TransactionsHandler handler;
    
    @Bindable
    public SellerTransactionListResponseData transactionData;

    @NonNull
    public final AppCompatButton withdrawButton;

    @SuppressLint("RestrictedApi")
    public TransactionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatTextView toggleLabel
        , AppCompatButton withdrawButton
        , LinearLayout detailsContainer
        , RelativeLayout mainContainer
        , RecyclerView transactionsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleLabel = toggleLabel;
        this.withdrawButton = withdrawButton;
        this.detailsContainer = detailsContainer;
        this.transactionsList = transactionsList;
    }

    /**
     * Besides normal binding, onClick in TransactionListBindingImpl calls this on the activity's
     * binding with TRUE when a withdrawal starts.
     */
    public abstract void setPayoutFlag(@Nullable Boolean payoutFlag);

    public abstract void setHandler(@Nullable TransactionsHandler handler);
    public abstract void setTransactionData(@Nullable SellerTransactionListResponseData transactionData);
}
