/*
 * Dialog click handler for a content page screen that dismisses the dialog and then calls refresh
 * on the stored activity; the pressed button's index is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

public final class CmsPageRefreshListener implements DialogInterface.OnClickListener {
    public final CmsPageActivity activity;

    public CmsPageRefreshListener(CmsPageActivity cmsPageActivity) {
        this.activity = cmsPageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CmsPageActivity cmsPageActivity = this.activity;
        dialogInterface.dismiss();
        cmsPageActivity.refresh();
    }
}
