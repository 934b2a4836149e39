// Stand-in for ExoPlayer's AudioAttributes: content type, flags, usage, capture policy and
// spatialization, and the platform attributes built from them; v3.d_2 is the same thing.
package audio;

import java.util.Objects;

import com.google.android.exoplayer2.util.Util;

public class AudioAttributes {
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;
    private Platform platform;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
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
