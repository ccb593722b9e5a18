package app.checkout.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f.m.c.i_2;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginBottomSheetFragment owner;

    public GoogleSignInClickListener(LoginBottomSheetFragment loginBottomSheetFragment) {
        this.owner = loginBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginBottomSheetFragment loginBottomSheetFragment = this.owner;
        int flagNone = LoginBottomSheetFragment.FLAG_NONE;
        i_2.f(loginBottomSheetFragment, "this$0");
        c.j.a.b.b.a.e.a client = loginBottomSheetFragment.googleSignInClient;
        if (client == null) {
            i_2.l("googleSignInClient");
            throw null;
        }
        Context context = client.a_4;
        int mode = client.c();
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        // The sign-in intent depends on the client's implementation mode
        Intent intent;
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions options = client.d;
                c.j.a.b.b.a.e.c.l.a.a("getNoImplementationSignInIntent()");
                intent = c.j.a.b.b.a.e.c.l.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = c.j.a.b.b.a.e.c.l.a(context, client.d);
            }
        } else {
            GoogleSignInOptions options = client.d;
            c.j.a.b.b.a.e.c.l.a.a("getFallbackSignInIntent()");
            intent = c.j.a.b.b.a.e.c.l.a(context, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        i_2.e(intent, "googleSignInClient.signInIntent");
        loginBottomSheetFragment.startActivityForResult(intent, loginBottomSheetFragment.googleSignInRequestCode);
    }
}
