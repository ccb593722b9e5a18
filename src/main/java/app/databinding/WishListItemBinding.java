/*
 * Abstract data binding for a wish list row that holds a boxed count, the wish list item and a
 * handler, plus final title, thumbnail, price and status views; subclasses implement the three
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.WishListHandler2;

import com.lorvilia.mobikul.models.user.WishListItem;

public abstract class WishListItemBinding extends ViewDataBinding {
    /**
     * Boxed Integer, so the count reads null until something assigns it.
     */
    public Integer mWishListCount;
    public WishListItem mWishListItem;
    public WishListHandler2 mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView priceText;
    public final TextView statusText;

    /**
     * The four stored fields are taken from the arguments of the same name, so a subclass must
     * pass all six views in this exact order and with these types.
     */
    public WishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, final RelativeLayout rootLayout, final LinearLayoutCompat container, final AppCompatTextView titleText, final AppCompatImageView thumbnail, final AppCompatTextView priceText, final TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public abstract void setWishListCount(Integer count);

    public abstract void setWishListItem(WishListItem wishListItem);

    public abstract void setViewModel(WishListHandler2 viewModel);
}
