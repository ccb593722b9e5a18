/*
 * Dismisses the activity's custom dialog when the attached view is clicked.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.activities.BaseActivity;

public final class DismissCustomDialogListener implements View.OnClickListener {

    public final Context mContext;

    @Override
    public final void onClick(View view) {
        // The context must be a BaseActivity, or the cast throws ClassCastException.
        BaseActivity activity = (BaseActivity) mContext;
        // The dialog is dismissed only when it exists and is showing, so clicks while it is null
        // or already hidden do nothing.
        if (activity.getMCustomDialog() != null) {
            Dialog mCustomDialog = activity.getMCustomDialog();
            if (mCustomDialog.isShowing()) {
                Dialog mCustomDialog2 = activity.getMCustomDialog();
                if (mCustomDialog2 != null) {
                    mCustomDialog2.dismiss();
                }
            }
        }

    }

    public DismissCustomDialogListener(Context context) {
        super();
        this.mContext = context;
    }
}
