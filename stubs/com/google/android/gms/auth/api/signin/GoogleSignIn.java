// Stand-in for Google Sign-In's GoogleSignIn (no real library here): signed out unless a test signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {
    static volatile GoogleSignInAccount account;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * context is ignored, while Google's version reads the sign-in stored on the device.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    /** For tests only (no app code calls it): signs this account in; null signs out. */
    public static GoogleSignInAccount signInForTest(String email) {
        account = email == null ? null : new GoogleSignInAccount(email);
        return account;
    }
}
