/*
 * When any dialog button is pressed, closes the dialog and then finishes the advanced search
 * screen; the button index is not looked at.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Finish [android.app.Activity] on Click
 */
public final class AdvancedSearchFinishListener2 implements DialogInterface.OnClickListener {

    @NotNull
    public final AdvancedSearchActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvancedSearchActivity advancedSearchActivity = activity;
        dialogInterface.dismiss();
        // The dialog is dismissed first, so it is already closed before its owning activity starts
        // finishing.
        advancedSearchActivity.finish();
    }

    public AdvancedSearchFinishListener2(@NotNull AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }
}
