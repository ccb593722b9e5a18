/*
 * On any dialog button press, dismisses the dialog and then ends the subcategory screen with
 * finish.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SubCategoryActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class SubCategoryFinishListener implements DialogInterface.OnClickListener {

    @NotNull
    public final SubCategoryActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubCategoryActivity subCategoryActivity = activity;
        dialogInterface.dismiss();
        // Finishing follows dismissal, so the dialog is closed while its owning activity is still
        // running.
        subCategoryActivity.finish();
    }

    public SubCategoryFinishListener(@NotNull SubCategoryActivity subCategoryActivity) {
        this.activity = subCategoryActivity;
    }
}
