/*
 * Dialog click handler for a review list with the same steps as MyReviewListCountRefreshListener:
 * dismiss the dialog, lower count by one, then call refresh.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyReviewListActivity;

public final class MyReviewListDecrementListener implements DialogInterface.OnClickListener {
    public final MyReviewListActivity activity;

    public MyReviewListDecrementListener(MyReviewListActivity myReviewListActivity) {
        this.activity = myReviewListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyReviewListActivity myReviewListActivity = this.activity;
        dialogInterface.dismiss();
        // The decrement must stay ahead of refresh so that refresh observes the lowered count,
        // e.g. 1 becomes 0.
        myReviewListActivity.count--;
        myReviewListActivity.refresh();
    }
}
