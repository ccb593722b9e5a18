/*
 * When a dialog button is pressed, whatever its index, closes the dialog and finishes the search
 * terms screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SearchTermsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class SearchTermsFinishListener implements DialogInterface.OnClickListener {

    @NotNull
    public final SearchTermsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SearchTermsActivity searchTermsActivity = activity;
        dialogInterface.dismiss();
        // Dismissal comes before finish, so the dialog is closed while its activity is still
        // alive.
        searchTermsActivity.finish();
    }

    public SearchTermsFinishListener(@NotNull SearchTermsActivity searchTermsActivity) {
        this.activity = searchTermsActivity;
    }
}
