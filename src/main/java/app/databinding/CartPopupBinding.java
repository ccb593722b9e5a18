package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.CartQtyUpdater;

/** The quantity popup of a cart item (qty_popup_menu): quantities one to five and "more". */
public abstract class CartPopupBinding extends ViewDataBinding {
    public CartQtyUpdater mDetailItem;

    protected CartPopupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDetailItem(CartQtyUpdater detailItem);
}
