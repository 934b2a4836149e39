// Stand-in for Play Games' Games (no real library here).
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.event.Events;

public class Games {
    public static final Events Events = new Events();

    public static class GamesOptions {
        public final GoogleSignInAccount account;

        public GamesOptions(GoogleSignInAccount account) {
            this.account = account;
        }
    }

    /** Needs a signed-in account. */
    public static GoogleApi<GamesOptions> getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        // This stub hands back a bare GoogleApi; Play Games returns a LeaderboardsClient here.
        return new GoogleApi<>(activity, gamesOptionsFor(Preconditions.checkNotNull(account, "GoogleSignInAccount must not be null")));
    }

    /** the options for this account */
    public static GamesOptions gamesOptionsFor(GoogleSignInAccount account) {
        return new GamesOptions(account);
    }
}
