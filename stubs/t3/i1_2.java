// Stand-in for ExoPlayer's Format (obfuscated name): a media format, its builder and its bundle form.
package t3;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class i1_2 extends ads.media.i1_2 {
    // the default format: what every missing bundle key falls back to
    public static final i1_2 J = new b_2().a();

    public static final String K = intToStringMaxRadix(0), L = intToStringMaxRadix(1), M = intToStringMaxRadix(2), N = intToStringMaxRadix(3), O = intToStringMaxRadix(4), P = intToStringMaxRadix(5), Q = intToStringMaxRadix(6),
            R = intToStringMaxRadix(7), S = intToStringMaxRadix(8), T = intToStringMaxRadix(9), U = intToStringMaxRadix(10), V = intToStringMaxRadix(11), W = intToStringMaxRadix(12), X = intToStringMaxRadix(13), Y = intToStringMaxRadix(14),
            Z = intToStringMaxRadix(15), a0 = intToStringMaxRadix(16), b0 = intToStringMaxRadix(17), c0 = intToStringMaxRadix(18), d0 = intToStringMaxRadix(19), e0 = intToStringMaxRadix(20), f0 = intToStringMaxRadix(21),
            g0 = intToStringMaxRadix(22), h0 = intToStringMaxRadix(23), i0 = intToStringMaxRadix(24), j0 = intToStringMaxRadix(25), k0 = intToStringMaxRadix(26), l0 = intToStringMaxRadix(27), m0 = intToStringMaxRadix(28),
            n0 = intToStringMaxRadix(29), o0 = intToStringMaxRadix(30), p0 = intToStringMaxRadix(31);

    // id, label, language, selection and role flags, average, peak and chosen bitrate, codecs
    public final String b, c, d;
    public final int e, f, g, h, i;
    public final String j;
    public final Metadata k;
    // container and sample mime types, max input size, initialization data, DRM data, subsample offset
    public final String l, m;
    public final int n;
    public final List<byte[]> o;
    public final DrmInitData p;
    public final long q;
    // width, height, frame rate, rotation, pixel ratio, projection data, stereo mode, color info
    public final int r, s;
    public final float t;
    public final int u;
    public final float v;
    public final byte[] w;
    public final int x;
    public final ColorInfo y;
    // channels, sample rate, PCM encoding, encoder delay and padding, accessibility channel, tiles, crypto
    public final int z, A, B, C, D, E, F, G, H;

    i1_2(b_2 in) {
        b = in.a;
        c = in.b;
        d = in.c;
        e = in.d;
        f = in.e;
        g = in.f;
        h = in.g;
        i = in.g != -1 ? in.g : in.f;
        j = in.h;
        k = in.i;
        l = in.j;
        m = in.k;
        n = in.l;
        o = in.m == null ? Collections.emptyList() : in.m;
        p = in.n;
        q = in.o;
        r = in.p;
        s = in.q;
        t = in.r;
        u = in.s == -1 ? 0 : in.s;
        v = in.t == -1f ? 1f : in.t;
        w = in.u;
        x = in.v;
        y = in.w;
        z = in.x;
        A = in.y;
        B = in.z;
        C = in.A == -1 ? 0 : in.A;
        D = in.B == -1 ? 0 : in.B;
        E = in.C;
        F = in.D;
        G = in.E;
        H = in.F == 0 && in.n != null ? 1 : in.F;
    }

    public static <T> T d(T value, T fallback) {
        return value != null ? value : fallback;
    }

    // key of the initialization data array at index
    public static String f(int index) {
        return W + "_" + Integer.toString(index, Character.MAX_RADIX);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(K, b);
        bundle.putString(L, c);
        bundle.putString(M, d);
        bundle.putInt(N, e);
        bundle.putInt(O, f);
        bundle.putInt(P, g);
        bundle.putInt(Q, h);
        bundle.putString(R, j);
        bundle.putParcelable(S, k);
        bundle.putString(T, l);
        bundle.putString(U, m);
        bundle.putInt(V, n);
        for (int index = 0; index < o.size(); index++) {
            bundle.putByteArray(f(index), o.get(index));
        }
        bundle.putParcelable(X, p);
        bundle.putLong(Y, q);
        bundle.putInt(Z, r);
        bundle.putInt(a0, s);
        bundle.putFloat(b0, t);
        bundle.putInt(c0, u);
        bundle.putFloat(d0, v);
        bundle.putByteArray(e0, w);
        bundle.putInt(f0, x);
        if (y != null) {
            bundle.putBundle(g0, y.toBundle());
        }
        bundle.putInt(h0, z);
        bundle.putInt(i0, A);
        bundle.putInt(j0, B);
        bundle.putInt(k0, C);
        bundle.putInt(l0, D);
        bundle.putInt(m0, E);
        bundle.putInt(o0, F);
        bundle.putInt(p0, G);
        bundle.putInt(n0, H);
        return bundle;
    }

    private Object[] values() {
        return new Object[] {b, c, d, e, f, g, h, j, k, l, m, n, o.toArray(), p, q, r, s, t, u, v, w, x, y,
                z, A, B, C, D, E, F, G, H};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 && Arrays.deepEquals(values(), ((i1_2) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values());
    }

    // the builder; fields in the order of the setters
    public static final class b_2 {
        public String a, b, c, h, j, k;
        public int d, e, f = -1, g = -1, l = -1, p = -1, q = -1, s, v = -1, x = -1, y = -1, z = -1, A, B,
                C = -1, D = -1, E = -1, F;
        public Metadata i;
        public List m;
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public float r = -1f, t = 1f;
        public byte[] u;
        public ColorInfo w;

        @SuppressWarnings("unchecked")
        public i1_2 a() {
            return new i1_2(this);
        }
    }
}
