/*
 * When a dialog button is pressed, closes the dialog and then finishes the review details screen;
 * the button index has no effect.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class ReviewDetailsFinishListener2 implements DialogInterface.OnClickListener {

    @NotNull
    public final ReviewDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReviewDetailsActivity reviewDetailsActivity = activity;
        dialogInterface.dismiss();
        // The dialog is dismissed first, so it is already closed before the activity starts
        // finishing.
        reviewDetailsActivity.finish();
    }

    public ReviewDetailsFinishListener2(@NotNull ReviewDetailsActivity reviewDetailsActivity) {
        this.activity = reviewDetailsActivity;
    }
}
