// Stand-in for Play Games' submitScore call (no real library here): scores are kept in this process.
package z7;

import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.HashMap;
import java.util.Map;

public class j_2 extends TaskApiCall<Void> {
    /** leaderboard id -> best score submitted */
    public static final Map<String, Long> scores = new HashMap<>();

    public final String leaderboardId;
    public final long score;

    public j_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Void a() {
        synchronized (scores) {
            scores.merge(leaderboardId, score, Math::max);
        }
        return null;
    }
}
