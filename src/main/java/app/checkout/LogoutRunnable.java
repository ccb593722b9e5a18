/*
 * Builds and shows the logout confirmation dialog on the host BaseActivity: the positive button
 * runs LogoutClickListener, and the negative one only dismisses. The dialog is not cancelable, so
 * the user must pick a button, and it is kept in the activity's custom dialog slot.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.util.DismissDialogClickListener;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;

public final class LogoutRunnable implements Runnable {
    public final Context context;

    public final AccountFragment owner;

    @Override
    public final void run() {
        BaseActivity activity = (BaseActivity) context;
        String title = owner.fragment.getString(R.string.log_out);
        String message = owner.fragment.getString(R.string.logout_warning);
        String positiveText = owner.fragment.getString(R.string.log_out);
        LogoutClickListener positiveListener = new LogoutClickListener(owner, context);
        String negativeText = owner.fragment.getString(R.string.cancel);
        DismissDialogListener22 negativeListener = DismissDialogListener22.INSTANCE;
        // Only one confirmation dialog is shown at a time.
        if (title != null && message != null
                && (activity.getMCustomDialog() == null || !activity.getMCustomDialog().isShowing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);
            // Were the positive label null, the button would fall back to an OK that only
            // dismisses, without logging out.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            } else {
                builder.setPositiveButton(activity.getResources().getString(R.string.ok),
                        DismissDialogClickListener.INSTANCE);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            // Storing the dialog on the activity is what lets the isShowing check above block a
            // second copy of it.
            activity.setMCustomDialog(builder.create());
            Dialog dialog = activity.getMCustomDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public LogoutRunnable(Context context, AccountFragment owner) {
        this.context = context;
        this.owner = owner;
    }
}
