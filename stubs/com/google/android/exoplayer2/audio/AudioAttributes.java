// Stand-in for ExoPlayer's AudioAttributes: content type, flags, usage, capture policy and
// spatialization, the platform attributes built from them, and its bundle form.
package com.google.android.exoplayer2.audio;

import android.os.Bundle;

import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class AudioAttributes implements Bundleable {
    public static final String FIELD_CONTENT_TYPE = intToStringMaxRadix(0), FIELD_FLAGS = intToStringMaxRadix(1),
            FIELD_USAGE = intToStringMaxRadix(2), FIELD_ALLOWED_CAPTURE_POLICY = intToStringMaxRadix(3),
            FIELD_SPATIALIZATION_BEHAVIOR = intToStringMaxRadix(4);

    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;
    private Platform platform;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior,
            Object unused) {
        this(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_CONTENT_TYPE, contentType);
        bundle.putInt(FIELD_FLAGS, flags);
        bundle.putInt(FIELD_USAGE, usage);
        bundle.putInt(FIELD_ALLOWED_CAPTURE_POLICY, allowedCapturePolicy);
        bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, spatializationBehavior);
        return bundle;
    }

    public Platform platformAttributes() {
        if (platform == null) {
            android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder()
                    .setContentType(contentType).setFlags(flags).setUsage(usage);
            if (Util.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(allowedCapturePolicy);
            }
            if (Util.SDK_INT >= 32) {
                builder.setSpatializationBehavior(spatializationBehavior);
            }
            platform = new Platform(builder.build());
        }
        return platform;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioAttributes)) {
            return false;
        }
        AudioAttributes that = (AudioAttributes) other;
        return contentType == that.contentType && flags == that.flags && usage == that.usage
                && allowedCapturePolicy == that.allowedCapturePolicy && spatializationBehavior == that.spatializationBehavior;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    public static final class Platform {
        public final android.media.AudioAttributes audioAttributes;

        Platform(android.media.AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
        }
    }
}
