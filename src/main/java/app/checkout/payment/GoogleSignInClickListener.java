/*
 * Starts Google sign-in when the view is tapped. It takes the sign-in intent from the login
 * sheet's client and launches it for a result with the sheet's own request code, so the result
 * comes back to that sheet.
 */
package app.checkout.payment;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginBottomSheetFragment owner;

    public GoogleSignInClickListener(LoginBottomSheetFragment loginBottomSheetFragment) {
        this.owner = loginBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginBottomSheetFragment loginBottomSheetFragment = this.owner;
        Intrinsics.checkNotNullParameter(loginBottomSheetFragment, "this$0");
        GoogleSignInClient client = loginBottomSheetFragment.googleSignInClient;
        // Tapping while the client field is still null throws an uninitialized-property exception
        // naming that field, and sign-in never starts.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        Intent intent = client.getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "googleSignInClient.signInIntent");
        loginBottomSheetFragment.startActivityForResult(intent, loginBottomSheetFragment.googleSignInRequestCode);
    }
}
