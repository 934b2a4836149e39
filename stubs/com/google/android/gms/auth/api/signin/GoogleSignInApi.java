// Stand-in for Google Sign-In's GoogleSignInApi (no real library here).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInApi {
    /** No sign-in screen runs here, so it succeeds only if an account is signed in. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return new GoogleSignInResult(GoogleSignIn.getLastSignedInAccount(null));
    }
}
