// Stand-in for MobileAds' second background initialization task (no real library here).
package e6;

import android.content.Context;

public class w2_2 extends v2_2 {
    public w2_2(y2_2 manager, Context context, int which) {
        super(manager, context);
    }
}
