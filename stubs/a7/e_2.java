// Stand-in for Google Sign-In's GoogleSignInApi (no real library here).
package a7;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class e_2 {
    /** getSignInResultFromIntent: no sign-in screen runs here, so it succeeds only if an account is signed in. */
    public GoogleSignInResult a(Intent data) {
        return new GoogleSignInResult(b7.y_2.d(null));
    }
}
