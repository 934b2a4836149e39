// Stand-in for Play Games' Games (no real library here).
package z7;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class d_2 {
    /** CLIENT_KEY */
    public static final d7.a_2.g_2<c8.f_2> a = new d7.a_2.g_2<>();
    /** Events */
    public static final b8.b_2 f = new b8.b_2();

    /** GamesOptions */
    public static class a_2 {
        public final GoogleSignInAccount account;

        public a_2(GoogleSignInAccount account) {
            this.account = account;
        }
    }

    /** getLeaderboardsClient: needs a signed-in account. */
    public static d7.d_2<a_2> a(Activity activity, GoogleSignInAccount account) {
        return new d7.d_2<>(activity, d(g7.l_2.j(account, "GoogleSignInAccount must not be null")));
    }

    /** the options for this account */
    public static a_2 d(GoogleSignInAccount account) {
        return new a_2(account);
    }
}
