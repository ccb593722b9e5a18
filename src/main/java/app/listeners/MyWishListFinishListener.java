/*
 * When any dialog button is pressed, closes the dialog and finishes the wish list screen; the
 * index argument is never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyWishListActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class MyWishListFinishListener implements DialogInterface.OnClickListener {

    @NotNull
    public final MyWishListActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyWishListActivity myWishListActivity = activity;
        dialogInterface.dismiss();
        // The dialog is dismissed before finishing, so it is closed while the activity still owns
        // its window.
        myWishListActivity.finish();
    }

    public MyWishListFinishListener(@NotNull MyWishListActivity myWishListActivity) {
        this.activity = myWishListActivity;
    }
}
