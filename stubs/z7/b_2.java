// Stand-in for Play Games' EventsClient (no real library here).
package z7;

import android.app.Activity;

public class b_2 extends d7.d_2<d_2.a_2> {
    /** LoadEventsResult -> EventBuffer */
    public static final g7.k_2.a_2<b8.b_2.a_2, b8.a_2> a = result -> result.events;

    public b_2(Activity activity, d_2.a_2 options) {
        super(activity, options);
    }
}
