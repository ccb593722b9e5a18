/*
 * Holds the views of a cart screen: item, cross-sell and price-detail lists, a coupon area, a
 * checkout card and a scroll container. It also keeps the cart response model, the
 * CartDetailsHandler and an mIsEmpty flag. Subclasses implement the three setters that push these
 * values into the views, while this class only stores the views handed to its constructor.
 * getLoading reads back mIsEmpty.
 */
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
    public final RelativeLayout cartHeading;
    public final RecyclerView cartItemsRv;
    public final RecyclerView crossSellRv;
    public final LinearLayoutCompat discountCode;
    public final AppCompatTextView couponLabel;
    public final LinearLayoutCompat priceDetails;
    public final AppCompatTextView priceDetailsHeading;
    public final RecyclerView priceDetailsRv;
    public final MaterialCardView checkoutCard;
    public final AppCompatTextView removeCouponButton;
    public final NestedScrollView scrollView;
    // Variables
    public Boolean mIsEmpty;
    public CartDetailsResponseModel mCartDetails;
    public CartDetailsHandler mListener;

    /**
     * Fields take the view arguments by position, not by name: cartLayout becomes cartHeading,
     * totalsList becomes crossSellRv, optionsList becomes priceDetailsRv and checkoutText becomes
     * removeCouponButton. A caller must therefore pass the views in exactly this order.
     */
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
        this.cartHeading = cartLayout;
        this.cartItemsRv = itemsList;
        this.crossSellRv = totalsList;
        this.discountCode = couponLayout;
        this.couponLabel = couponLabel;
        this.priceDetails = summaryLayout;
        this.priceDetailsHeading = summaryText;
        this.priceDetailsRv = optionsList;
        this.checkoutCard = cardView;
        this.removeCouponButton = checkoutText;
        this.scrollView = scrollView;
    }

    // Variable Setters

    public abstract void setCartDetails(CartDetailsResponseModel cartDetails);

    public abstract void setCartDetailsHandler(CartDetailsHandler handler);

    /**
     * Takes a boxed Boolean, so null is a possible argument, and how it reaches the views is left
     * to the implementing subclass.
     */
    public abstract void setLoading(Boolean isLoading);

    /**
     * Returns the public mIsEmpty field. No code in this class assigns it, so the result stays
     * null until a subclass or a caller sets it.
     */
    public Boolean getLoading() {
        return mIsEmpty;
    }

}
