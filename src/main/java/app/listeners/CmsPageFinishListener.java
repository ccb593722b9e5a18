/*
 * On a dialog button press of any index, dismisses the dialog and then ends the CMS page screen
 * with finish.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class CmsPageFinishListener implements DialogInterface.OnClickListener {

    @NotNull
    public final CmsPageActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CmsPageActivity cmsPageActivity = activity;
        dialogInterface.dismiss();
        // Because dismissal happens first, the dialog is already closed when the activity begins
        // finishing.
        cmsPageActivity.finish();
    }

    public CmsPageFinishListener(@NotNull CmsPageActivity cmsPageActivity) {
        this.activity = cmsPageActivity;
    }
}
