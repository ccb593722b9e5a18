/*
 * Declares the binding base for a searchable list layout, holding final references to its
 * RecyclerView, search card and SearchView and declaring setters for the list data and the loading
 * and empty visibility flags, which a subclass implements along with the rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikulmp.models.chat.ChatSellerListResponseData;

public abstract class ChatSellerListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sellerList;
    @NonNull
    public final com.google.android.material.card.MaterialCardView searchCard;
    @NonNull
    public final android.widget.SearchView searchView;
    // variables
    public Boolean loadingVisible;
    @Nullable
    public Boolean emptyVisible;

    public ChatSellerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , androidx.recyclerview.widget.RecyclerView sellerList
        , com.google.android.material.card.MaterialCardView searchCard
        , android.widget.SearchView searchView
    ) {
        // The base class receives the root view and the number of observable fields the subclass
        // registers; the views are stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerList = sellerList;
        this.searchCard = searchCard;
        this.searchView = searchView;
    }
    public abstract void setChatList(@Nullable ChatSellerListResponseData ChatList);
    public abstract void setLoadingVisible(@Nullable Boolean LoadingVisible);
    public abstract void setEmptyVisible(@Nullable Boolean EmptyVisible);
}
