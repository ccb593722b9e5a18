/*
 * When a dialog button is pressed, closes the dialog and asks the subcategory screen to refresh;
 * the button index plays no part.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SubCategoryActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reload Logic on Click
 */
public final class SubCategoryReloadListener implements DialogInterface.OnClickListener {
    @NotNull
    public final SubCategoryActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubCategoryActivity subCategoryActivity = activity;
        dialogInterface.dismiss();
        // The refresh is requested after dismissal, so the reload does not run underneath an open
        // dialog.
        subCategoryActivity.refresh();
    }

    public SubCategoryReloadListener(@NotNull SubCategoryActivity subCategoryActivity) {
        this.activity = subCategoryActivity;
    }
}
