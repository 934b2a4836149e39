// Stand-in for Google Sign-In's GoogleSignInResult (no real library here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    public final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }
}
