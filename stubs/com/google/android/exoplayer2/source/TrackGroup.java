// Stand-in for ExoPlayer's TrackGroup: an id, a track type and its formats.
package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class TrackGroup implements t3.Bundleable {
    public static final String FIELD_FORMATS = intToStringMaxRadix(0), FIELD_ID = intToStringMaxRadix(1);
    public static final t3.Bundleable.Creator<TrackGroup> CREATOR = new TrackGroupCreator();

    // id, length, track type (1 audio, 2 video, 3 text, 4 image, -1 unknown), formats
    public final String id;
    public final int length;
    public final int type;
    public final Format[] formats;

    public TrackGroup(String id, Format... formats) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(formats.length > 0);
        this.id = id;
        this.length = formats.length;
        this.formats = formats;
        Format first = formats[0];
        int type = trackType(first.sampleMimeType);
        this.type = type != -1 ? type : trackType(first.containerMimeType);
    }

    /**
     * Looks only at the part before the slash, so application types such as subtitle formats give
     * -1 here, while ExoPlayer's MimeTypes.getTrackType maps many of them, for example to text.
     */
    private static int trackType(String mimeType) {
        String kind = mimeType == null ? "" : mimeType.substring(0, Math.max(0, mimeType.indexOf('/')));
        switch (kind) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FIELD_FORMATS, com.google.android.exoplayer2.util.BundleableUtil.toBundleArrayList(Arrays.asList(formats)));
        bundle.putString(FIELD_ID, id);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroup && id.equals(((TrackGroup) other).id) && Arrays.equals(formats, ((TrackGroup) other).formats);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(formats);
    }
}
