/*
 * Dialog click handler that dismisses its dialog and then calls refresh on the stored review
 * details activity; its steps match ReviewDetailsRefreshListener, so either can back a button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

public final class ReviewDetailsUpdateListener implements DialogInterface.OnClickListener {
    public final ReviewDetailsActivity activity;

    public ReviewDetailsUpdateListener(ReviewDetailsActivity reviewDetailsActivity) {
        this.activity = reviewDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReviewDetailsActivity reviewDetailsActivity = this.activity;
        dialogInterface.dismiss();
        reviewDetailsActivity.refresh();
    }
}
