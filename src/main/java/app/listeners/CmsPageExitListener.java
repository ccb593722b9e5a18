/*
 * Closes the dialog and then finishes the CMS page screen on any dialog button press; the index
 * argument plays no part.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Exit [android.app.Activity] on Click
 */
public final class CmsPageExitListener implements DialogInterface.OnClickListener {

    @NotNull
    public final CmsPageActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CmsPageActivity cmsPageActivity = activity;
        dialogInterface.dismiss();
        // The dialog is dismissed before finish is called, so it does not stay attached to an
        // activity that is ending.
        cmsPageActivity.finish();
    }

    public CmsPageExitListener(@NotNull CmsPageActivity cmsPageActivity) {
        this.activity = cmsPageActivity;
    }
}
