// Stand-in for ExoPlayer's AudioAttributes (obfuscated name): audio.AudioAttributes with its bundle form.
package v3;

import android.os.Bundle;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class d_2 extends audio.AudioAttributes implements t3.Bundleable {
    public static final String i = intToStringMaxRadix(0), j = intToStringMaxRadix(1), k = intToStringMaxRadix(2), l = intToStringMaxRadix(3), m = intToStringMaxRadix(4);

    public d_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object unused) {
        super(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(i, contentType);
        bundle.putInt(j, flags);
        bundle.putInt(k, usage);
        bundle.putInt(l, allowedCapturePolicy);
        bundle.putInt(m, spatializationBehavior);
        return bundle;
    }
}
