/*
 * When a dialog button is pressed, closes the dialog and asks the advanced search screen to
 * refresh; every button index is handled the same way.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Reload Logic on Click
 */
public final class AdvancedSearchReloadListener2 implements DialogInterface.OnClickListener {

    @NotNull
    public final AdvancedSearchActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvancedSearchActivity advancedSearchActivity = activity;
        dialogInterface.dismiss();
        // Refresh runs only after the dialog is gone, so the screen reloads without this dialog
        // still on top of it.
        advancedSearchActivity.refresh();
    }

    public AdvancedSearchReloadListener2(@NotNull AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }
}
