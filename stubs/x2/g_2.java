// Stand-in for Glide's Target (no real library here): the view a load goes into.
package x2;

import android.widget.ImageView;

public class g_2 {
    public final ImageView view;

    public g_2(ImageView view) {
        this.view = view;
    }
}
