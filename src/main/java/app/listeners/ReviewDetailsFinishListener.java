/*
 * Dialog click handler that closes a review details screen: any button dismisses the dialog and
 * then calls finish on the activity stored at construction, ignoring the button index.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

public final class ReviewDetailsFinishListener implements DialogInterface.OnClickListener {
    public final ReviewDetailsActivity activity;

    public ReviewDetailsFinishListener(ReviewDetailsActivity reviewDetailsActivity) {
        this.activity = reviewDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
