/*
 * Stand-in for Google's sign-in service (see README), which is a Google host that cannot be had here: it answers the
 * sign-in intent of GoogleSignInClient as Google's sign-in activity would, with the result intent that
 * GoogleSignIn.getSignedInAccountFromIntent reads (the signed-in account and a success status).
 */
package stubs;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class GoogleSignInService {
    private GoogleSignInService() {
    }

    /** The result intent of a sign-in with the Google account of that e-mail address and id. */
    public static Intent signedIn(String email, String googleId) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, null, email, null, null, null, null,
                Long.MAX_VALUE / 1000, googleId, new HashSet<Scope>());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }
}
