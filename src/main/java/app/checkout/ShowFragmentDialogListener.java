/*
 * Dismisses the dialog, then shows a fresh CartFragment2 dialog fragment using the host's context
 * as its activity. The host and the dialog are null-checked first.
 */
package app.checkout;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.mobikul.activities.BaseActivity;

import app.checkout.payment.CartFragment2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFragmentDialogListener implements DialogInterface.OnClickListener {
    public final ConfirmHost owner;

    public ShowFragmentDialogListener(ConfirmHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmHost owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        DialogFragment dialogFragment = new CartFragment2();
        // The cast requires the host's context to be a BaseActivity and throws otherwise; the
        // fragment is tagged with its class's simple name.
        FragmentManager fragmentManager = ((BaseActivity) owner.context).getSupportFragmentManager();
        String name = CartFragment2.class.getSimpleName();
        dialogFragment.show(fragmentManager, name);
    }
}
