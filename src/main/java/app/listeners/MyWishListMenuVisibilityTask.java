/*
 * Runnable that syncs a wish list screen's menu item with a response model: when run, it shows the
 * activity's menuItem if the model's total count is nonzero and hides it when the count is zero.
 */
package app.listeners;

import android.view.MenuItem;

import com.lorvilia.mobikul.activities.MyWishListActivity;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

public final class MyWishListMenuVisibilityTask implements Runnable {
    public final MyWishListActivity activity;
    public final WishListResponseModel wishListModel;

    public MyWishListMenuVisibilityTask(MyWishListActivity myWishListActivity, WishListResponseModel wishListResponseModel) {
        this.activity = myWishListActivity;
        this.wishListModel = wishListResponseModel;
    }

    @Override
    public final void run() {
        MyWishListActivity myWishListActivity = this.activity;
        WishListResponseModel wishListResponseModel = this.wishListModel;
        MenuItem menuItem = myWishListActivity.menuItem;
        // A null menuItem leaves nothing to toggle, so the task then does nothing and the model is
        // not read.
        if (menuItem != null) {
            menuItem.setVisible(wishListResponseModel.getTotalCount() != 0);
        }
    }
}
