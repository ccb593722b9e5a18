/*
 * On any dialog button press, closes the dialog and then calls refresh on the review details
 * screen so it loads again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reload Logic on Click
 */
public final class ReviewDetailsReloadListener implements DialogInterface.OnClickListener {

    @NotNull
    public final ReviewDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReviewDetailsActivity reviewDetailsActivity = activity;
        dialogInterface.dismiss();
        // The refresh is requested after dismissal, so the dialog is no longer showing while the
        // screen reloads.
        reviewDetailsActivity.refresh();
    }

    public ReviewDetailsReloadListener(@NotNull ReviewDetailsActivity reviewDetailsActivity) {
        this.activity = reviewDetailsActivity;
    }
}
