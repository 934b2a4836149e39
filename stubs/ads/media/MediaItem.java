// Stand-in for ExoPlayer's MediaItem (readable name); q1_2 is the same thing. Its parts, under the
// names the code uses: DrmConfiguration(Spec) = clipping, Extension = local configuration (the uri),
// Configuration = live configuration (q1_2.f_2), PlaybackSettings = media metadata, Metadata = request
// metadata (q1_2.h_2).
package ads.media;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class MediaItem extends q1_2 {
    public static final String FIELD_MEDIA_ID = intToStringMaxRadix(0), FIELD_CONFIGURATION = intToStringMaxRadix(1), FIELD_PLAYBACK_SETTINGS = intToStringMaxRadix(2),
            FIELD_DRM_CONFIGURATION = intToStringMaxRadix(3), FIELD_METADATA = intToStringMaxRadix(4), FIELD_EXTENSION = intToStringMaxRadix(5);

    public final String mediaId;
    public final DrmConfiguration drmConfiguration;
    public final Extension extension;
    public final Configuration configuration;
    public final PlaybackSettings playbackSettings;
    public final Metadata metadata;

    public MediaItem(String mediaId, DrmConfiguration drmConfiguration, Extension extension,
            Configuration configuration, PlaybackSettings playbackSettings, Metadata metadata) {
        this.mediaId = mediaId;
        this.drmConfiguration = drmConfiguration;
        this.extension = extension;
        this.configuration = configuration;
        this.playbackSettings = playbackSettings;
        this.metadata = metadata;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_MEDIA_ID, mediaId);
        bundle.putBundle(FIELD_CONFIGURATION, configuration.toBundle());
        bundle.putBundle(FIELD_PLAYBACK_SETTINGS, playbackSettings.toBundle());
        bundle.putBundle(FIELD_DRM_CONFIGURATION, drmConfiguration.toBundle());
        bundle.putBundle(FIELD_METADATA, metadata.toBundle());
        if (extension != null) {
            bundle.putBundle(FIELD_EXTENSION, extension.toBundle());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem) other;
        return mediaId.equals(that.mediaId) && drmConfiguration.equals(that.drmConfiguration)
                && Objects.equals(extension, that.extension) && configuration.equals(that.configuration)
                && playbackSettings.equals(that.playbackSettings) && metadata.equals(that.metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, drmConfiguration, extension, configuration, playbackSettings, metadata);
    }

    // the live configuration; q1_2.f_2 is its only kind
    public interface Configuration extends Bundleable {
        Configuration DEFAULT = q1_2.f_2.g;
        Bundleable.Creator<Configuration> CREATOR = new Bundleable.Creator<Configuration>() {
            @Override
            public Configuration createFromBundle(Bundle bundle) {
                return (Configuration) q1_2.f_2.m.createFromBundle(bundle);
            }
        };
    }

    // the request metadata; q1_2.h_2 is its only kind
    public interface Metadata extends Bundleable {
        Metadata EMPTY = new q1_2.h_2(new q1_2.h_2.a_2(), null);
        Bundleable.Creator<Metadata> CREATOR = new Bundleable.Creator<Metadata>() {
            @Override
            public Metadata createFromBundle(Bundle bundle) {
                return (Metadata) UriRule.TYPE_0.createFromBundle(bundle);
            }
        };
    }

    // clipping: start and end position (ms); Long.MIN_VALUE is the end of the source
    public static class DrmConfigurationSpec implements Bundleable {
        public static final String FIELD_START = intToStringMaxRadix(0), FIELD_END = intToStringMaxRadix(1);
        public static final Bundleable.Creator<DrmConfigurationSpec> CREATOR = new Bundleable.Creator<DrmConfigurationSpec>() {
            @Override
            public DrmConfigurationSpec createFromBundle(Bundle bundle) {
                return new DrmConfiguration(bundle.getLong(FIELD_START, 0L), bundle.getLong(FIELD_END, Long.MIN_VALUE));
            }
        };

        public final long startPositionMs, endPositionMs;

        public DrmConfigurationSpec(long startPositionMs, long endPositionMs) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(FIELD_START, startPositionMs);
            bundle.putLong(FIELD_END, endPositionMs);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrmConfigurationSpec && startPositionMs == ((DrmConfigurationSpec) other).startPositionMs
                    && endPositionMs == ((DrmConfigurationSpec) other).endPositionMs;
        }

        @Override
        public int hashCode() {
            return Objects.hash(startPositionMs, endPositionMs);
        }
    }

    public static final class DrmConfiguration extends DrmConfigurationSpec {
        public static final DrmConfiguration DEFAULT = new DrmConfiguration(0L, Long.MIN_VALUE);

        public DrmConfiguration(long startPositionMs, long endPositionMs) {
            super(startPositionMs, endPositionMs);
        }
    }

    // the local configuration: the uri to play
    public static final class Extension implements Bundleable {
        public static final String FIELD_URI = intToStringMaxRadix(0);
        public static final Bundleable.Creator<Extension> CREATOR = new Bundleable.Creator<Extension>() {
            @Override
            public Extension createFromBundle(Bundle bundle) {
                return new Extension(bundle.getParcelable(FIELD_URI));
            }
        };

        public final Uri uri;

        public Extension(Uri uri) {
            this.uri = uri;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(FIELD_URI, uri);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Extension && Objects.equals(uri, ((Extension) other).uri);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(uri);
        }
    }
}
