/*
 * Rebuilds a MediaItem from a Bundle and checks single values and lists, all in one class whose
 * instances differ only by the int type given at construction. A caller picks one of the shared
 * constants and calls whichever interface method fits. createFromBundle acts the same for every
 * constant, while the two isValid overloads switch on type. Each check casts its argument, so the
 * caller must pass the boxed Long, String or List that the chosen branch expects, or a
 * ClassCastException is thrown.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;
import java.util.Objects;

import validation.Predicate;
import validation.Validator;

import com.google.android.exoplayer2.MediaItem;

import t3.Bundleable;

/**
 * Shared implementation of several small callbacks; {@link #type} selects which one an instance performs.
 */
public final class MediaItemFactory implements Bundleable.Creator, Validator, Predicate {
    /**
     * There is no constant for type 4 or 11, yet isValid(Object) still handles both.
     */
    public static final MediaItemFactory RULE_TYPE_0 = new MediaItemFactory(0);
    public static final MediaItemFactory RULE_TYPE_1 = new MediaItemFactory(1);
    public static final MediaItemFactory RULE_TYPE_2 = new MediaItemFactory(2);
    public static final MediaItemFactory RULE_TYPE_3 = new MediaItemFactory(3);
    public static final MediaItemFactory RULE_TYPE_5 = new MediaItemFactory(5);
    public static final MediaItemFactory RULE_TYPE_6 = new MediaItemFactory(6);
    public static final MediaItemFactory RULE_TYPE_7 = new MediaItemFactory(7);
    public static final MediaItemFactory RULE_TYPE_8 = new MediaItemFactory(8);
    public static final MediaItemFactory RULE_TYPE_9 = new MediaItemFactory(9);
    public static final MediaItemFactory RULE_TYPE_10 = new MediaItemFactory(10);
    public static final MediaItemFactory RULE_TYPE_12 = new MediaItemFactory(12);
    public static final MediaItemFactory RULE_TYPE_13 = new MediaItemFactory(13);

    /**
     * Chooses the branch in isValid(Object) and isValid(List). createFromBundle ignores it.
     */
    public final int type;

    public MediaItemFactory(int type) {
        this.type = type;
    }

    @Override
    public boolean isValid(Object it) {
        switch (this.type) {
            case 0:
            case 4:
            case 12: {
                // (long) it unboxes a Long, so an Integer argument throws ClassCastException
                // instead of being widened, and a null argument throws NullPointerException.
                final long value = (long) it;
                return value >= 0;
            }
            case 3:
            case 11: {
                // Only the empty string fails; a string of one space has length 1 and passes.
                final String value = (String) it;
                return value.length() >= 1;
            }
            case 5: {
                final long value = (long) it;
                return value >= 0;
            }
            case 13:
            case 9: {
                final long value = (long) it;
                return value >= 0;
            }
            case 7: {
                final long value = (long) it;
                // The range is closed, so 0 and 360 pass while -1 and 361 fail.
                return value >= 0 && value <= 360;
            }
            // Types 1, 2, 6, 8 and 10 land here, as does any unlisted value, and they are held to
            // the same non-negative long rule.
            default: {
                final long value = (long) it;
                return value >= 0;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // A missing or null media id becomes the empty string.
        String mediaId = bundle.getString(MediaItem.FIELD_MEDIA_ID, "");
        Objects.requireNonNull(mediaId);
        Bundle configurationBundle = bundle.getBundle(MediaItem.FIELD_CONFIGURATION);
        // Each nested part is optional: an absent sub-bundle takes a shared default instead of
        // being parsed, so a bundle that holds only a media id still builds a complete item.
        MediaItem.Configuration config = configurationBundle == null ? MediaItem.Configuration.DEFAULT : (MediaItem.Configuration) MediaItem.Configuration.CREATOR.createFromBundle(configurationBundle);
        Bundle playbackConfigBundle = bundle.getBundle(MediaItem.FIELD_PLAYBACK_SETTINGS);
        PlaybackSettings playbackConfig = playbackConfigBundle == null ? PlaybackSettings.DEFAULT : (PlaybackSettings) PlaybackSettings.CREATOR.createFromBundle(playbackConfigBundle);
        Bundle drmConfigurationBundle = bundle.getBundle(MediaItem.FIELD_DRM_CONFIGURATION);
        MediaItem.DrmConfiguration drmConfiguration = drmConfigurationBundle == null ? MediaItem.DrmConfiguration.DEFAULT : (MediaItem.DrmConfiguration) MediaItem.DrmConfigurationSpec.CREATOR.createFromBundle(drmConfigurationBundle);
        Bundle mediaMetadataBundle = bundle.getBundle(MediaItem.FIELD_METADATA);
        MediaItem.Metadata mediaMetadata = mediaMetadataBundle == null ? MediaItem.Metadata.EMPTY : (MediaItem.Metadata) MediaItem.Metadata.CREATOR.createFromBundle(mediaMetadataBundle);
        Bundle extensionBundle = bundle.getBundle(MediaItem.FIELD_EXTENSION);
        // Unlike the other parts, a missing extension stays null instead of taking a default.
        MediaItem.Extension extension = extensionBundle == null ? null : (MediaItem.Extension) MediaItem.Extension.CREATOR.createFromBundle(extensionBundle);
        // The constructor takes DRM and extension before configuration, which is not the order the
        // parts are read in, so keep the argument order when editing.
        return new MediaItem(mediaId, drmConfiguration, extension, config, playbackConfig, mediaMetadata);
    }

    @Override
    public boolean isValid(List items) {
        switch (this.type) {
            case 1: {
                return items.size() >= 1;
            }
            case 2: {
                return items.size() >= 1;
            }
            case 6: {
                return items.size() >= 1;
            }
            case 8: {
                return items.size() >= 1;
            }
            default:
                return items.size() >= 1;
        }
    }
}
