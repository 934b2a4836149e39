// Stand-in for ExoPlayer's DefaultTrackSelector (no library here): its Parameters keep the bundle they are built
// from; TrackInfo.Factory and TextTrackInfo are the track-info factory and the text track info.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;

public final class DefaultTrackSelector {

    /**
     * Keeps the raw bundle; ExoPlayer's Parameters reads every setting out of it into fields.
     */
    public static final class Parameters implements t3.Bundleable {
        public final Bundle bundle;

        Parameters(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(bundle);
        }

        public static final class Builder {
            final Bundle bundle;

            public Builder(Bundle bundle, Object unused) {
                this.bundle = new Bundle(bundle);
            }

            public Parameters build() {
                return new Parameters(bundle);
            }
        }
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    public static final class TextTrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int trackFormatSupport;
        public final String selectedAudioLanguage;

        /**
         * Stores its arguments only; ExoPlayer's TextTrackInfo also scores the track against the
         * parameters.
         */
        public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters,
                int trackFormatSupport, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.trackFormatSupport = trackFormatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
