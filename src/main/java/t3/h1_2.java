/*
 * Packs several small callbacks into one class, with a per-instance int code choosing which check
 * the two validation methods run. The Object check accepts either a String with at least one
 * character or a Long of zero or more, depending on the code. The List check accepts any list with
 * at least one element. Before testing, each branch reads one static field of another class. The
 * bundle creator rebuilds an ExoPlayer Format key by key through a Format.Builder, and the
 * remaining methods hand straight off to other classes' factories or constructors without touching
 * the code.
 */
package t3;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import com.yandex.mobile.ads.impl.am;
import com.yandex.mobile.ads.impl.ki;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.tn0;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.vx;
import com.yandex.mobile.ads.impl.wf;
import com.yandex.mobile.ads.impl.yt;

import java.util.ArrayList;
import java.util.List;

import nd.b8_2;
import nd.c6_2;
import nd.e7_2;
import nd.h6_2;
import nd.l4_2;
import nd.l7_2;
import nd.s_2;
import nd.w6_2;
import nd.z3_2;

/**
 * One object serves several callback interfaces at once; only the two isValid methods look at the
 * code in b, and every other method behaves the same for all instances.
 */
public final class h1_2 implements Bundleable.Creator, validation.Validator, validation.Predicate, wf.a_2, vx, yt {

    /**
     * Type codes 0 to 16; a code with no case of its own falls to the default branch, so code 0
     * checks a String in isValid(Object) and a list in isValid(List).
     */
    public static final h1_2 c = new h1_2(0);
    public static final h1_2 d = new h1_2(1);
    public static final h1_2 e = new h1_2(2);
    public static final h1_2 f = new h1_2(3);
    public static final h1_2 g = new h1_2(4);
    public static final h1_2 h = new h1_2(5);
    public static final h1_2 i = new h1_2(6);
    public static final h1_2 j = new h1_2(7);
    public static final h1_2 k = new h1_2(8);
    public static final h1_2 l = new h1_2(9);
    public static final h1_2 m = new h1_2(10);
    public static final h1_2 n = new h1_2(11);
    public static final h1_2 o = new h1_2(12);
    public static final h1_2 p = new h1_2(13);
    public static final h1_2 q = new h1_2(14);
    public static final h1_2 r = new h1_2(15);
    /**
     * Codes 10 and 13 to 16 have no case in either switch, so each behaves exactly like code 0.
     */
    public static final h1_2 s = new h1_2(16);

    // selects which check the shared methods run
    public final int b;

    /**
     * Any int is accepted; a value outside 0 to 16 simply lands in the default branch of both
     * switches.
     */
    public h1_2(int type) {
        this.b = type;
    }

    @Override
    public boolean isValid(Object obj) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.b) {
            // The cast throws ClassCastException when obj is not a String, and a null obj throws
            // NullPointerException at length(); for example "" gives false and "a" gives true.
            case 3: {
                String value = (String) obj;
                nd.e3_2.e_2 ignored = nd.e3_2.e_2.d_4;
                return value.length() >= 1;
            }
            case 4: {
                String value = (String) obj;
                nd.n3_2.g_2 ignored = nd.n3_2.N;
                return value.length() >= 1;
            }
            // Unboxing needs a Long: an Integer throws ClassCastException and null throws
            // NullPointerException; 0 passes and -1 fails.
            case 5: {
                long value = (Long) obj;
                s_2 ignored = nd.q3_2.J;
                return value >= 0L;
            }
            case 7: {
                String value = (String) obj;
                kd.b_2<Boolean> ignored = l4_2.e;
                return value.length() >= 1;
            }
            case 8: {
                String value = (String) obj;
                c6_2.g_2 ignored = c6_2.L;
                return value.length() >= 1;
            }
            case 9: {
                long value = (Long) obj;
                h6_2 ignored = h6_2.e_4;
                return value >= 0L;
            }
            case 11: {
                long value = (Long) obj;
                e7_2.k_2 ignored = e7_2.a0;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) obj;
                l7_2.m1_2.v ignored = l7_2.m1_2.p_3;
                return value >= 0L;
            }
            // Codes 0, 1, 2, 6, 10 and 13 to 16 reach this branch, so an instance built for a list
            // check still expects a String here.
            default: {
                String value = (String) obj;
                b8_2 ignored = b8_2.i;
                return value.length() >= 1;
            }
        }
    }

    /**
     * Fields missing from the bundle take the value held by the default instance Format.DEFAULT.
     */
    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        Format defaults = Format.DEFAULT;
        Format.Builder builder = new Format.Builder();
        // Setting the library's class loader lets getParcelable below unparcel Metadata and
        // DrmInitData, which the default loader may not find.
        if (bundle != null) {
            ClassLoader classLoader2 = BundleableUtil.class.getClassLoader();
            int val = Util.SDK_INT;
            bundle.setClassLoader(classLoader2);
        }
        // defaultIfNull keeps the read value unless it is null, and getInt, getLong and getFloat
        // with a second argument return that argument when the key is absent.
        builder.id = Format.defaultIfNull(bundle.getString(Format.FIELD_ID), defaults.id);
        builder.label = Format.defaultIfNull(bundle.getString(Format.FIELD_LABEL), defaults.label);
        builder.language = Format.defaultIfNull(bundle.getString(Format.FIELD_LANGUAGE), defaults.language);
        builder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
        builder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags);
        builder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
        builder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate);
        builder.codecs = Format.defaultIfNull(bundle.getString(Format.FIELD_CODECS), defaults.codecs);
        builder.metadata = Format.defaultIfNull(((Metadata) bundle.getParcelable(Format.FIELD_METADATA)), defaults.metadata);
        builder.containerMimeType = Format.defaultIfNull(bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE), defaults.containerMimeType);
        builder.sampleMimeType = Format.defaultIfNull(bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE), defaults.sampleMimeType);
        builder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
        // Byte arrays sit under keys keyForInitializationData(0), (1) and so on; reading stops at
        // the first missing index, so with keys 0, 1 and 3 only two arrays load, and no keys gives
        // an empty list.
        List vec = new ArrayList();
        int index = 0;
        do {
            byte[] data = bundle.getByteArray(Format.keyForInitializationData(index));
            if (data != null) {
                vec.add(data);
                ++index;
            } else {
                break;
            }
        } while (true);
        // The list is assigned even when empty, so the result never carries a null initialization
        // list.
        builder.initializationData = vec;
        // DrmInitData and projectionData below have no fallback, so an absent key leaves them null
        // in the built format.
        builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
        builder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
        builder.width = bundle.getInt(Format.FIELD_WIDTH, defaults.width);
        builder.height = bundle.getInt(Format.FIELD_HEIGHT, defaults.height);
        builder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate);
        builder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
        builder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
        builder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
        builder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode);
        Bundle nested = bundle.getBundle(Format.FIELD_COLOR_INFO);
        // Only a present nested bundle is parsed; otherwise colorInfo keeps the builder's own value.
        if (nested != null) {
            // The nested bundle goes through ColorInfo's own creator, so its keys follow that
            // class's layout rather than this one's.
            builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.createFromBundle(nested);
        }
        builder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount);
        builder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate);
        builder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding);
        builder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay);
        builder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
        // The tile counts and crypto type read keys 30, 31 and 29 in that pairing, not in key order.
        builder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
        builder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
        builder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType);
        // The Builder turns the collected fields into a Format, which is returned as the
        // Bundleable the Creator interface asks for.
        return builder.build();
    }

    @Override
    public boolean isValid(List list) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.b) {
            // Only the size counts: one element gives true, an empty list gives false, and a null
            // list throws NullPointerException.
            case 1: {
                nd.w1_2.h_2 ignored = nd.w1_2.N;
                return list.size() >= 1;
            }
            case 2: {
                s_2 ignored = nd.h2_2.D;
                return list.size() >= 1;
            }
            case 6: {
                s_2 ignored = z3_2.M;
                return list.size() >= 1;
            }
            // Codes 0, 3 to 5 and 7 onward land here, so an instance built for a String or Long
            // check still tests list size in this method.
            default: {
                s_2 ignored = w6_2.E;
                return list.size() >= 1;
            }
        }
    }

    /**
     * The array comes straight from tn0.b(); nothing from this instance feeds into it.
     */
    @Override
    public ut[] a() {
        return tn0.b();
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a ki or the cast throws ClassCastException; each call wraps it in a fresh
        // kn.
        return new kn(((ki) obj));
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        // The whole bundle is passed on unchanged to am.b, which decides what wf to build.
        return am.b(bundle);
    }
}
