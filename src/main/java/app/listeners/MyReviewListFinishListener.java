/*
 * Dialog click handler that closes a review list screen: any button dismisses the dialog and then
 * calls finish on the review list activity stored at construction.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyReviewListActivity;

public final class MyReviewListFinishListener implements DialogInterface.OnClickListener {
    public final MyReviewListActivity activity;

    public MyReviewListFinishListener(MyReviewListActivity myReviewListActivity) {
        this.activity = myReviewListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
