/*
 * When a dialog button is pressed, whichever index it has, closes the dialog and then finishes the
 * CMS page screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Close Logic on Click
 */
public final class CmsPageCloseListener implements DialogInterface.OnClickListener {

    @NotNull
    public final CmsPageActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CmsPageActivity cmsPageActivity = activity;
        dialogInterface.dismiss();
        // Finishing comes after dismissal, so the dialog closes while its owning activity is still
        // running.
        cmsPageActivity.finish();
    }

    public CmsPageCloseListener(@NotNull CmsPageActivity cmsPageActivity) {
        this.activity = cmsPageActivity;
    }
}
