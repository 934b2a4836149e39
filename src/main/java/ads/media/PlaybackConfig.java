/*
 * Holds an immutable set of flags, a start and end position and an optional tag that are built
 * through Builder and written to a Bundle. The Builder's public fields are set directly, and
 * build() checks that the start does not exceed the end before copying them into a new instance.
 * toBundle writes only non-default values, so a config with all zeros and no tag yields an empty
 * Bundle. equals and hashCode use the same four fields.
 */
package ads.media;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import t3.Bundleable;

/**
 * Playback settings that can be stored in a {@link Bundle}.
 */
@Deprecated
public final class PlaybackConfig implements Bundleable {
    static {
        // Builds one all-zero config when the class loads. Both positions start at 0, so the range
        // check passes, and the result is discarded.
        new Builder(0).build();
    }

    /**
     * Each key is a small index written with Util's maximum radix, which keeps the stored keys to
     * one character.
     */
    public static final String KEY_FLAGS = Util.intToStringMaxRadix(0);
    public static final String KEY_START_POSITION = Util.intToStringMaxRadix(1);
    public static final String KEY_END_POSITION = Util.intToStringMaxRadix(2);
    public static final String KEY_TAG = Util.intToStringMaxRadix(3);

    public final int flags;
    public final int startPosition;
    public final int endPosition;

    public final String tag;

    public static final class Builder {
        public int startPosition;
        public int endPosition;
        public String tag;
        public final int flags;

        public Builder(int flags) {
            this.flags = flags;
        }

        public PlaybackConfig build() {
            // Equal positions pass, so a start of 5 with an end of 5 builds, while a start of 6
            // with an end of 5 throws IllegalArgumentException.
            Assertions.checkArgument(startPosition <= endPosition);
            return new PlaybackConfig(this);
        }
    }

    private PlaybackConfig(Builder builder) {
        this.flags = builder.flags;
        this.startPosition = builder.startPosition;
        this.endPosition = builder.endPosition;
        this.tag = builder.tag;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Zero counts as absent here, so a reader must default missing keys to 0 to recover the
        // same values.
        if (flags != 0) {
            bundle.putInt(KEY_FLAGS, flags);
        }
        if (startPosition != 0) {
            bundle.putInt(KEY_START_POSITION, startPosition);
        }
        if (endPosition != 0) {
            bundle.putInt(KEY_END_POSITION, endPosition);
        }
        if (tag != null) {
            bundle.putString(KEY_TAG, tag);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackConfig)) {
            return false;
        }
        PlaybackConfig that = (PlaybackConfig) other;
        if (this.flags != that.flags) {
        	return false;
        }
        if (this.startPosition != that.startPosition) {
        	return false;
        }
        if (this.endPosition != that.endPosition) {
        	return false;
        }
        if (!Util.areEqual(this.tag, that.tag)) {
        	return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
    	// Seeds with 17 and folds in each field with the multiplier 31, so configs that equals
    	// treats as equal get equal hashes; a null tag adds 0.
    	int hash = 17;
        hash = 31 * hash + this.flags;
        hash = 31 * hash + this.startPosition;
        hash = 31 * hash + this.endPosition;
        hash = 31 * hash + (this.tag == null ? 0 : this.tag.hashCode());
        return hash;
    }
}
