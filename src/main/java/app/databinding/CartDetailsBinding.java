package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;

import app.checkout.CartDetailsHandler;

public abstract class CartDetailsBinding extends ViewDataBinding {

    // Views
    public final LinearLayoutCompat containerLayout;
    public final RelativeLayout cartLayout;
    public final RecyclerView itemsList;
    public final RecyclerView totalsList;
    public final LinearLayoutCompat couponLayout;
    public final AppCompatTextView couponLabel;
    public final LinearLayoutCompat summaryLayout;
    public final AppCompatTextView summaryText;
    public final RecyclerView optionsList;
    public final MaterialCardView cardView;
    public final AppCompatTextView checkoutText;
    public final NestedScrollView scrollView;
    // Variables
    public Boolean isLoading;
    public CartDetailsResponseModel cartDetails;
    public CartDetailsHandler handler;

    public CartDetailsBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              LinearLayoutCompat containerLayout,
                              RelativeLayout cartLayout,
                              RecyclerView itemsList,
                              RecyclerView totalsList,
                              LinearLayoutCompat couponLayout,
                              AppCompatTextView couponLabel,
                              LinearLayoutCompat summaryLayout,
                              AppCompatTextView summaryText,
                              RecyclerView optionsList,
                              MaterialCardView cardView,
                              AppCompatTextView checkoutText,
                              NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.cartLayout = cartLayout;
        this.itemsList = itemsList;
        this.totalsList = totalsList;
        this.couponLayout = couponLayout;
        this.couponLabel = couponLabel;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.optionsList = optionsList;
        this.cardView = cardView;
        this.checkoutText = checkoutText;
        this.scrollView = scrollView;
    }

    // Variable Setters

    public abstract void setCartDetails(CartDetailsResponseModel cartDetails);

    public abstract void setHandler(CartDetailsHandler handler);

    public abstract void setIsLoading(Boolean isLoading);

}
