// Stand-in for Google Sign-In's GoogleSignInOptions (no real library here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** DEFAULT_GAMES_SIGN_IN */
    public static final GoogleSignInOptions m = new GoogleSignInOptions();
}
