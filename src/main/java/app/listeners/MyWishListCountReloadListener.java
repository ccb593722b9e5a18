/*
 * Dialog click handler for a wish list that dismisses the dialog, lowers the activity's page field
 * by one and then calls loadWishList.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyWishListActivity;

public final class MyWishListCountReloadListener implements DialogInterface.OnClickListener {
    public final MyWishListActivity activity;

    public MyWishListCountReloadListener(MyWishListActivity myWishListActivity) {
        this.activity = myWishListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyWishListActivity myWishListActivity = this.activity;
        dialogInterface.dismiss();
        // Lowered first, e.g. 3 becomes 2, so any read of page inside loadWishList sees the new
        // value.
        myWishListActivity.page--;
        myWishListActivity.loadWishList();
    }
}
