// Stand-in for ExoPlayer's Rating: the base of the rating kinds; the type sits under KEY_RATING_TYPE.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

public abstract class Rating implements Bundleable {
    public static final String KEY_RATING_TYPE = Util.intToStringMaxRadix(0);
}
