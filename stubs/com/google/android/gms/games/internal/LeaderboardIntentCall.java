// Stand-in for Play Games' getLeaderboardIntent call (no real library here).
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class LeaderboardIntentCall extends TaskApiCall<Intent> {
    public final String leaderboardId;

    public LeaderboardIntentCall(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    /** A plain intent; no leaderboard screen exists here. */
    @Override
    public Intent doExecute() {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }
}
