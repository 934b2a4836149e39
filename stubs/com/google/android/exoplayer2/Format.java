// Stand-in for ExoPlayer's Format: a media format, its builder and its bundle form.
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class Format implements Bundleable {
    // the default format: what every missing bundle key falls back to
    public static final Format DEFAULT = new Builder().build();

    public static final String FIELD_ID = intToStringMaxRadix(0), FIELD_LABEL = intToStringMaxRadix(1),
            FIELD_LANGUAGE = intToStringMaxRadix(2), FIELD_SELECTION_FLAGS = intToStringMaxRadix(3),
            FIELD_ROLE_FLAGS = intToStringMaxRadix(4), FIELD_AVERAGE_BITRATE = intToStringMaxRadix(5),
            FIELD_PEAK_BITRATE = intToStringMaxRadix(6), FIELD_CODECS = intToStringMaxRadix(7),
            FIELD_METADATA = intToStringMaxRadix(8), FIELD_CONTAINER_MIME_TYPE = intToStringMaxRadix(9),
            FIELD_SAMPLE_MIME_TYPE = intToStringMaxRadix(10), FIELD_MAX_INPUT_SIZE = intToStringMaxRadix(11),
            FIELD_INITIALIZATION_DATA = intToStringMaxRadix(12), FIELD_DRM_INIT_DATA = intToStringMaxRadix(13),
            FIELD_SUBSAMPLE_OFFSET_US = intToStringMaxRadix(14), FIELD_WIDTH = intToStringMaxRadix(15),
            FIELD_HEIGHT = intToStringMaxRadix(16), FIELD_FRAME_RATE = intToStringMaxRadix(17),
            FIELD_ROTATION_DEGREES = intToStringMaxRadix(18), FIELD_PIXEL_WIDTH_HEIGHT_RATIO = intToStringMaxRadix(19),
            FIELD_PROJECTION_DATA = intToStringMaxRadix(20), FIELD_STEREO_MODE = intToStringMaxRadix(21),
            FIELD_COLOR_INFO = intToStringMaxRadix(22), FIELD_CHANNEL_COUNT = intToStringMaxRadix(23),
            FIELD_SAMPLE_RATE = intToStringMaxRadix(24), FIELD_PCM_ENCODING = intToStringMaxRadix(25),
            FIELD_ENCODER_DELAY = intToStringMaxRadix(26), FIELD_ENCODER_PADDING = intToStringMaxRadix(27),
            FIELD_ACCESSIBILITY_CHANNEL = intToStringMaxRadix(28), FIELD_CRYPTO_TYPE = intToStringMaxRadix(29),
            FIELD_TILE_COUNT_HORIZONTAL = intToStringMaxRadix(30), FIELD_TILE_COUNT_VERTICAL = intToStringMaxRadix(31);

    public final String id, label, language;
    public final int selectionFlags, roleFlags, averageBitrate, peakBitrate, bitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType, sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width, height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, accessibilityChannel,
            tileCountHorizontal, tileCountVertical, cryptoType;

    Format(Builder builder) {
        id = builder.id;
        label = builder.label;
        // Stored as given; ExoPlayer normalizes the language code here.
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        bitrate = builder.peakBitrate != -1 ? builder.peakBitrate : builder.averageBitrate;
        codecs = builder.codecs;
        metadata = builder.metadata;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        maxInputSize = builder.maxInputSize;
        initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        drmInitData = builder.drmInitData;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        width = builder.width;
        height = builder.height;
        frameRate = builder.frameRate;
        rotationDegrees = builder.rotationDegrees == -1 ? 0 : builder.rotationDegrees;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio == -1f ? 1f : builder.pixelWidthHeightRatio;
        projectionData = builder.projectionData;
        stereoMode = builder.stereoMode;
        colorInfo = builder.colorInfo;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        pcmEncoding = builder.pcmEncoding;
        encoderDelay = builder.encoderDelay == -1 ? 0 : builder.encoderDelay;
        encoderPadding = builder.encoderPadding == -1 ? 0 : builder.encoderPadding;
        accessibilityChannel = builder.accessibilityChannel;
        tileCountHorizontal = builder.tileCountHorizontal;
        tileCountVertical = builder.tileCountVertical;
        cryptoType = builder.cryptoType == 0 && builder.drmInitData != null ? 1 : builder.cryptoType;
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static String keyForInitializationData(int initialisationDataIndex) {
        return FIELD_INITIALIZATION_DATA + "_" + intToStringMaxRadix(initialisationDataIndex);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_ID, id);
        bundle.putString(FIELD_LABEL, label);
        bundle.putString(FIELD_LANGUAGE, language);
        bundle.putInt(FIELD_SELECTION_FLAGS, selectionFlags);
        bundle.putInt(FIELD_ROLE_FLAGS, roleFlags);
        bundle.putInt(FIELD_AVERAGE_BITRATE, averageBitrate);
        bundle.putInt(FIELD_PEAK_BITRATE, peakBitrate);
        bundle.putString(FIELD_CODECS, codecs);
        bundle.putParcelable(FIELD_METADATA, metadata);
        bundle.putString(FIELD_CONTAINER_MIME_TYPE, containerMimeType);
        bundle.putString(FIELD_SAMPLE_MIME_TYPE, sampleMimeType);
        bundle.putInt(FIELD_MAX_INPUT_SIZE, maxInputSize);
        for (int index = 0; index < initializationData.size(); index++) {
            bundle.putByteArray(keyForInitializationData(index), initializationData.get(index));
        }
        bundle.putParcelable(FIELD_DRM_INIT_DATA, drmInitData);
        bundle.putLong(FIELD_SUBSAMPLE_OFFSET_US, subsampleOffsetUs);
        bundle.putInt(FIELD_WIDTH, width);
        bundle.putInt(FIELD_HEIGHT, height);
        bundle.putFloat(FIELD_FRAME_RATE, frameRate);
        bundle.putInt(FIELD_ROTATION_DEGREES, rotationDegrees);
        bundle.putFloat(FIELD_PIXEL_WIDTH_HEIGHT_RATIO, pixelWidthHeightRatio);
        bundle.putByteArray(FIELD_PROJECTION_DATA, projectionData);
        bundle.putInt(FIELD_STEREO_MODE, stereoMode);
        if (colorInfo != null) {
            bundle.putBundle(FIELD_COLOR_INFO, colorInfo.toBundle());
        }
        bundle.putInt(FIELD_CHANNEL_COUNT, channelCount);
        bundle.putInt(FIELD_SAMPLE_RATE, sampleRate);
        bundle.putInt(FIELD_PCM_ENCODING, pcmEncoding);
        bundle.putInt(FIELD_ENCODER_DELAY, encoderDelay);
        bundle.putInt(FIELD_ENCODER_PADDING, encoderPadding);
        bundle.putInt(FIELD_ACCESSIBILITY_CHANNEL, accessibilityChannel);
        bundle.putInt(FIELD_TILE_COUNT_HORIZONTAL, tileCountHorizontal);
        bundle.putInt(FIELD_TILE_COUNT_VERTICAL, tileCountVertical);
        bundle.putInt(FIELD_CRYPTO_TYPE, cryptoType);
        return bundle;
    }

    private Object[] values() {
        return new Object[] {id, label, language, selectionFlags, roleFlags, averageBitrate, peakBitrate, codecs,
                metadata, containerMimeType, sampleMimeType, maxInputSize, initializationData.toArray(), drmInitData,
                subsampleOffsetUs, width, height, frameRate, rotationDegrees, pixelWidthHeightRatio, projectionData,
                stereoMode, colorInfo, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding,
                accessibilityChannel, tileCountHorizontal, tileCountVertical, cryptoType};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Format && Arrays.deepEquals(values(), ((Format) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values());
    }

    // the builder; fields in the order of the setters
    public static final class Builder {
        /**
         * Set these fields directly; this builder has none of ExoPlayer's setter methods.
         */
        public String id, label, language, codecs, containerMimeType, sampleMimeType;
        public int selectionFlags, roleFlags, averageBitrate = -1, peakBitrate = -1, maxInputSize = -1, width = -1,
                height = -1, rotationDegrees, stereoMode = -1, channelCount = -1, sampleRate = -1, pcmEncoding = -1,
                encoderDelay, encoderPadding, accessibilityChannel = -1, tileCountHorizontal = -1,
                tileCountVertical = -1, cryptoType;
        public Metadata metadata;
        public List initializationData;
        public DrmInitData drmInitData;
        public long subsampleOffsetUs = Long.MAX_VALUE;
        public float frameRate = -1f, pixelWidthHeightRatio = 1f;
        public byte[] projectionData;
        public ColorInfo colorInfo;

        @SuppressWarnings("unchecked")
        public Format build() {
            return new Format(this);
        }
    }
}
