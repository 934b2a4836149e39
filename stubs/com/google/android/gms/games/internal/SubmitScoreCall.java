// Stand-in for Play Games' submitScore call (no real library here): scores are kept in this process.
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.HashMap;
import java.util.Map;

public class SubmitScoreCall extends TaskApiCall<Void> {
    /** leaderboard id -> best score submitted */
    public static final Map<String, Long> scores = new HashMap<>();

    public final String leaderboardId;
    public final long score;

    public SubmitScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Void doExecute() {
        synchronized (scores) {
            // This keeps the larger score, while Play Games keeps the smaller one on
            // lower-is-better leaderboards.
            scores.merge(leaderboardId, score, Math::max);
        }
        return null;
    }
}
