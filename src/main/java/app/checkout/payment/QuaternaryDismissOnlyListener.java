package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class QuaternaryDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final QuaternaryDismissOnlyListener instance = new QuaternaryDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = RemoteDataFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
