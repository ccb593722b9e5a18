/*
 * Base for a cart item row binding. It holds typed references to two linear containers, a price
 * table and two text views, and declares setters for the item, a WishListResultHandler, a quantity
 * and a threshold flag. A concrete subclass implements those setters, and the public model fields
 * can also be assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.WishListResultHandler;
import com.lorvilia.mobikul.models.catalog.CartItem;

abstract public class CartItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat rightContainer;
    public final android.widget.TableLayout priceTable;
    public final androidx.appcompat.widget.AppCompatTextView discountLabel;
    public final androidx.appcompat.widget.AppCompatTextView originalPriceText;
    public CartItem mItem;
    public WishListResultHandler mHandler;
    public Integer mQuantity;
    public boolean mShowThreshold;

    /**
     * Arguments map onto fields by position, not by name: leftContainer is stored as itemLayout,
     * nameText as discountLabel and priceText as originalPriceText.
     */
    public CartItemBinding(Object bindingComponent, View root, int bindingId,
                           LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
                           TableLayout priceTable, AppCompatTextView nameText, AppCompatTextView priceText) {
        super(bindingComponent, root, bindingId);
        this.itemLayout = leftContainer;
        this.rightContainer = rightContainer;
        this.priceTable = priceTable;
        this.discountLabel = nameText;
        this.originalPriceText = priceText;
    }

    abstract public void setShowThreshold(boolean showThreshold);

    abstract public void setHandler(WishListResultHandler handler);

    abstract public void setItem(CartItem item);

    abstract public void setQuantity(Integer quantity);

}
