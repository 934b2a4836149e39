// Stand-in for ExoPlayer's MediaMetadata (the name the code uses for it): here only the title.
package ads.media;

import android.os.Bundle;

import java.util.Objects;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

/**
 * Holds, compares and bundles only a title, whereas ExoPlayer's MediaMetadata also carries artist,
 * album, artwork and many other fields.
 */
public final class PlaybackSettings implements Bundleable {
    public static final String FIELD_TITLE = Util.intToStringMaxRadix(0);
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(null);
    public static final Bundleable.Creator<PlaybackSettings> CREATOR = new Bundleable.Creator<PlaybackSettings>() {
        @Override
        public PlaybackSettings createFromBundle(Bundle bundle) {
            return new PlaybackSettings(bundle.getCharSequence(FIELD_TITLE));
        }
    };

    public final CharSequence title;

    public PlaybackSettings(CharSequence title) {
        this.title = title;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putCharSequence(FIELD_TITLE, title);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackSettings && Objects.equals(title, ((PlaybackSettings) other).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
