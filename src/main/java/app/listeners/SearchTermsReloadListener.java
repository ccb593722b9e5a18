/*
 * Dismisses the dialog and then calls reload on the search terms screen when any dialog button is
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SearchTermsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reload Logic on Click
 */
public final class SearchTermsReloadListener implements DialogInterface.OnClickListener {

    @NotNull
    public final SearchTermsActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SearchTermsActivity searchTermsActivity = activity;
        dialogInterface.dismiss();
        // Because this runs after dismissal, the screen starts loading again with the dialog
        // already gone.
        searchTermsActivity.reload();
    }

    public SearchTermsReloadListener(@NotNull SearchTermsActivity searchTermsActivity) {
        this.activity = searchTermsActivity;
    }
}
