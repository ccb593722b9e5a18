/*
 * Dialog click handler for a sub-category screen that dismisses the dialog and then calls refresh
 * on the stored activity, without reading which button index was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SubCategoryActivity;

public final class SubCategoryRefreshListener implements DialogInterface.OnClickListener {
    public final SubCategoryActivity activity;

    public SubCategoryRefreshListener(SubCategoryActivity subCategoryActivity) {
        this.activity = subCategoryActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubCategoryActivity subCategoryActivity = this.activity;
        dialogInterface.dismiss();
        subCategoryActivity.refresh();
    }
}
