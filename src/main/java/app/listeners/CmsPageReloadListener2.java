/*
 * When a dialog button is pressed, closes the dialog and then asks the CMS page screen to refresh;
 * the button index is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reload Logic on Click
 */
public final class CmsPageReloadListener2 implements DialogInterface.OnClickListener {

    @NotNull
    public final CmsPageActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CmsPageActivity cmsPageActivity = activity;
        dialogInterface.dismiss();
        // The refresh is requested only after dismissal, so the reload does not run underneath an
        // open dialog.
        cmsPageActivity.refresh();
    }

    public CmsPageReloadListener2(@NotNull CmsPageActivity cmsPageActivity) {
        this.activity = cmsPageActivity;
    }
}
