// Stand-in for Google Sign-In's GoogleSignIn (no real library here): signed out unless a test signs in.
package b7;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class y_2 {
    static volatile GoogleSignInAccount account;

    /** getClient */
    public static GoogleSignInClient c(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** getLastSignedInAccount */
    public static GoogleSignInAccount d(Context context) {
        return account;
    }

    /** For tests only (no app code calls it): signs this account in; null signs out. */
    public static GoogleSignInAccount signInForTest(String email) {
        account = email == null ? null : new GoogleSignInAccount(email);
        return account;
    }
}
