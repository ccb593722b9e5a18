/*
 * Dialog button handler that dismisses the dialog and then finishes the search terms activity,
 * whichever button index is passed in.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SearchTermsActivity;

public final class SearchTermsDismissListener implements DialogInterface.OnClickListener {
    public final SearchTermsActivity activity;

    public SearchTermsDismissListener(SearchTermsActivity searchTermsActivity) {
        this.activity = searchTermsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SearchTermsActivity searchTermsActivity = this.activity;
        dialogInterface.dismiss();
        searchTermsActivity.finish();
    }
}
