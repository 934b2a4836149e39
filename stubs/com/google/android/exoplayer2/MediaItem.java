// Stand-in for ExoPlayer's MediaItem. Its parts, under the names the code uses: DrmConfiguration(Spec) =
// clipping, Extension = local configuration (the uri), Configuration = live configuration,
// PlaybackSettings = media metadata, Metadata = request metadata.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

import ads.media.ArgumentCheck;
import ads.media.MediaItemFactory;
import ads.media.PlaybackSettings;
import ads.media.UriRule;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class MediaItem implements Bundleable {
    public static final String FIELD_MEDIA_ID = intToStringMaxRadix(0), FIELD_CONFIGURATION = intToStringMaxRadix(1), FIELD_PLAYBACK_SETTINGS = intToStringMaxRadix(2),
            FIELD_DRM_CONFIGURATION = intToStringMaxRadix(3), FIELD_METADATA = intToStringMaxRadix(4), FIELD_EXTENSION = intToStringMaxRadix(5);

    public static final MediaItem EMPTY = new MediaItem("", DrmConfiguration.DEFAULT, null, Configuration.DEFAULT,
            PlaybackSettings.DEFAULT, Metadata.EMPTY);
    @SuppressWarnings("unchecked")
    public static final Bundleable.Creator<MediaItem> CREATOR = MediaItemFactory.RULE_TYPE_0;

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

    // a media item playing the given uri
    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", DrmConfiguration.DEFAULT, new Extension(uri), Configuration.DEFAULT,
                PlaybackSettings.DEFAULT, Metadata.EMPTY);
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

    // the live configuration: target, min and max offset (ms), min and max playback speed
    public static final class Configuration implements Bundleable {
        public static final Configuration DEFAULT = new Configuration(-9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE);
        public static final String FIELD_TARGET_OFFSET_MS = intToStringMaxRadix(0), FIELD_MIN_OFFSET_MS = intToStringMaxRadix(1),
                FIELD_MAX_OFFSET_MS = intToStringMaxRadix(2), FIELD_MIN_PLAYBACK_SPEED = intToStringMaxRadix(3),
                FIELD_MAX_PLAYBACK_SPEED = intToStringMaxRadix(4);
        @SuppressWarnings("unchecked")
        public static final Bundleable.Creator<Configuration> CREATOR = ArgumentCheck.variant0;

        public final long targetOffsetMs, minOffsetMs, maxOffsetMs;
        public final float minPlaybackSpeed, maxPlaybackSpeed;

        public Configuration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
                float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(FIELD_TARGET_OFFSET_MS, targetOffsetMs);
            bundle.putLong(FIELD_MIN_OFFSET_MS, minOffsetMs);
            bundle.putLong(FIELD_MAX_OFFSET_MS, maxOffsetMs);
            bundle.putFloat(FIELD_MIN_PLAYBACK_SPEED, minPlaybackSpeed);
            bundle.putFloat(FIELD_MAX_PLAYBACK_SPEED, maxPlaybackSpeed);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Configuration)) {
                return false;
            }
            Configuration that = (Configuration) other;
            return targetOffsetMs == that.targetOffsetMs && minOffsetMs == that.minOffsetMs
                    && maxOffsetMs == that.maxOffsetMs && minPlaybackSpeed == that.minPlaybackSpeed
                    && maxPlaybackSpeed == that.maxPlaybackSpeed;
        }

        @Override
        public int hashCode() {
            return Objects.hash(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
        }
    }

    // the request metadata: media uri, search query, extras
    public static final class Metadata implements Bundleable {
        public static final Metadata EMPTY = new Metadata(new Builder(), null);
        public static final String FIELD_MEDIA_URI = intToStringMaxRadix(0), FIELD_SEARCH_QUERY = intToStringMaxRadix(1),
                FIELD_EXTRAS = intToStringMaxRadix(2);
        @SuppressWarnings("unchecked")
        public static final Bundleable.Creator<Metadata> CREATOR = UriRule.TYPE_0;

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public Metadata(Builder builder, Object unused) {
            mediaUri = builder.mediaUri;
            searchQuery = builder.searchQuery;
            extras = builder.extras;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            if (mediaUri != null) {
                bundle.putParcelable(FIELD_MEDIA_URI, mediaUri);
            }
            if (searchQuery != null) {
                bundle.putString(FIELD_SEARCH_QUERY, searchQuery);
            }
            if (extras != null) {
                bundle.putBundle(FIELD_EXTRAS, extras);
            }
            return bundle;
        }

        // extras take no part in equality
        @Override
        public boolean equals(Object other) {
            return other instanceof Metadata && Objects.equals(mediaUri, ((Metadata) other).mediaUri)
                    && Objects.equals(searchQuery, ((Metadata) other).searchQuery);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mediaUri, searchQuery);
        }

        public static final class Builder {
            public Uri mediaUri;
            public String searchQuery;
            public Bundle extras;
        }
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

        /**
         * Only the start and end positions are kept and bundled here; ExoPlayer's clipping
         * configuration also carries and bundles relativeToLiveWindow, relativeToDefaultPosition
         * and startsAtKeyFrame.
         */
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
