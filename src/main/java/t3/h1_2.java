package t3;

import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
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
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.video.ColorInfo;

/**
 * Shared stateless instances: b picks the branch each interface method runs, and methods that
 * ignore b behave the same for every instance.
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
    public static final h1_2 s = new h1_2(16);

    // selects which check the shared methods run
    public final int b;

    public h1_2(int type) {
        this.b = type;
    }

    /**
     * Casts obj to the type its branch expects: a wrong type throws ClassCastException, and null
     * throws NullPointerException on unboxing or length().
     */
    @Override
    public boolean isValid(Object obj) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.b) {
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
            case 5: {
                // Zero passes and any negative value fails.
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
            default: {
                String value = (String) obj;
                b8_2 ignored = b8_2.i;
                return value.length() >= 1;
            }
        }
    }

    /**
     * Fields missing from the bundle take the value held by the default instance i1_2.J.
     */
    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        i1_2 defaults = i1_2.J;
        i1_2.b_2 builder = new i1_2.b_2();
        if (bundle != null) {
            // Set before the getParcelable calls below so Metadata and DrmInitData can be
            // unmarshalled with this class loader.
            ClassLoader classLoader2 = BundleableUtil.class.getClassLoader();
            int val = Util.SDK_INT;
            bundle.setClassLoader(classLoader2);
        }
        builder.a = i1_2.d(bundle.getString(i1_2.K), defaults.b);
        builder.b = i1_2.d(bundle.getString(i1_2.L), defaults.c);
        builder.c = i1_2.d(bundle.getString(i1_2.M), defaults.d);
        builder.d = bundle.getInt(i1_2.N, defaults.e);
        builder.e = bundle.getInt(i1_2.O, defaults.f);
        builder.f = bundle.getInt(i1_2.P, defaults.g);
        builder.g = bundle.getInt(i1_2.Q, defaults.h);
        builder.h = i1_2.d(bundle.getString(i1_2.R), defaults.j);
        builder.i = i1_2.d(((Metadata) bundle.getParcelable(i1_2.S)), defaults.k);
        builder.j = i1_2.d(bundle.getString(i1_2.T), defaults.l);
        builder.k = i1_2.d(bundle.getString(i1_2.U), defaults.m);
        builder.l = bundle.getInt(i1_2.V, defaults.n);
        // Byte arrays sit under keys f(0), f(1) and so on; reading stops at the first missing
        // index, so with keys 0, 1 and 3 only two arrays load, and no keys gives an empty list.
        List vec = new ArrayList();
        int index = 0;
        do {
            byte[] data = bundle.getByteArray(i1_2.f(index));
            if (data != null) {
                vec.add(data);
                ++index;
            } else {
                break;
            }
        } while (true);
        builder.m = vec;
        // No default here: an absent key leaves null.
        builder.n = (DrmInitData) bundle.getParcelable(i1_2.X);
        builder.o = bundle.getLong(i1_2.Y, defaults.q);
        builder.p = bundle.getInt(i1_2.Z, defaults.r);
        builder.q = bundle.getInt(i1_2.a0, defaults.s);
        builder.r = bundle.getFloat(i1_2.b0, defaults.t);
        builder.s = bundle.getInt(i1_2.c0, defaults.u);
        builder.t = bundle.getFloat(i1_2.d0, defaults.v);
        builder.u = bundle.getByteArray(i1_2.e0);
        builder.v = bundle.getInt(i1_2.f0, defaults.x);
        Bundle nested = bundle.getBundle(i1_2.g0);
        // Only a present nested bundle is parsed; otherwise w keeps the builder's own value.
        if (nested != null) {
            builder.w = (ColorInfo) ColorInfo.CREATOR.createFromBundle(nested);
        }
        builder.x = bundle.getInt(i1_2.h0, defaults.z);
        builder.y = bundle.getInt(i1_2.i0, defaults.A);
        builder.z = bundle.getInt(i1_2.j0, defaults.B);
        builder.A = bundle.getInt(i1_2.k0, defaults.C);
        builder.B = bundle.getInt(i1_2.l0, defaults.D);
        builder.C = bundle.getInt(i1_2.m0, defaults.E);
        // D, E and F read o0, p0 and n0 in that pairing, not in key-name order.
        builder.D = bundle.getInt(i1_2.o0, defaults.F);
        builder.E = bundle.getInt(i1_2.p0, defaults.G);
        builder.F = bundle.getInt(i1_2.n0, defaults.H);
        return builder.a();
    }

    /**
     * True only for a list with at least one element; an empty list fails for every type.
     */
    @Override
    public boolean isValid(List list) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.b) {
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
            default: {
                s_2 ignored = w6_2.E;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public ut[] a() {
        return tn0.b();
    }

    @Override
    public Object apply(Object obj) {
        return new kn(((ki) obj));
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        return am.b(bundle);
    }
}
