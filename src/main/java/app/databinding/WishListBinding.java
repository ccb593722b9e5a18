/*
 * Abstract data-binding base for the wish list screen. It keeps the root layout and the list view,
 * and declares three bindable variables: the wish list response, an empty flag and a handler.
 * WishListBindingImpl implements the setters, watches the response model for changes and routes
 * clicks to the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.WishListResponseModel;

import app.checkout.WishListHandler;

public abstract class WishListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView wishListRv;

    @Bindable
    public WishListResponseModel wishList;

    /**
     * Boxed, so it is null until set; the implementation unboxes null as false.
     */
    @Bindable
    public Boolean showEmpty;

    @Bindable
    public WishListHandler handler;

    /**
     * index is forwarded to ViewDataBinding as the local field count, meaning the number of
     * observable slots; the implementation passes 1 for the wish list model.
     */
    public WishListBinding(Object bindingComponent, View root, int index, RelativeLayout rootLayout,
                              RecyclerView wishListRv) {
        super(bindingComponent, root, index);
        this.rootLayout = rootLayout;
        this.wishListRv = wishListRv;
    }

    public abstract void setWishList(@Nullable WishListResponseModel wishList);

    public abstract void setHandler(@Nullable WishListHandler handler);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);
}
