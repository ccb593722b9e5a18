/*
 * On a dialog button press, closes the dialog, moves the wish list screen's page counter back by
 * one, and then reloads the list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyWishListActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Decrement count and reload on Click
 */
public final class MyWishListRemoveListener implements DialogInterface.OnClickListener {

    @NotNull
    public final MyWishListActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyWishListActivity myWishListActivity = activity;
        dialogInterface.dismiss();
        // The counter changes before loadWishList is called; for example, page 3 becomes 2 first,
        // and then the load is triggered.
        myWishListActivity.page--;
        myWishListActivity.loadWishList();
    }

    public MyWishListRemoveListener(@NotNull MyWishListActivity myWishListActivity) {
        this.activity = myWishListActivity;
    }
}
