/*
 * Packs three unrelated checks into one class selected by an int type code: isValid(Object) checks
 * a single value, isValid(List) checks that a list has an element, and invoke sends a fixed error
 * to a Player.Listener. The TYPE_0 to TYPE_13 constants are stateless shared instances, so one
 * object per code can be reused anywhere. Before checking, each branch reads a static field of
 * another class and discards it, and invoke ignores the type code entirely.
 */
package t3;

import java.util.List;

import nd.b6_2;
import nd.c7_2;
import nd.f6_2;
import nd.j4_2;
import nd.l7_2;
import nd.s_2;
import nd.w6_2;
import nd.z7_2;

import org.json.JSONObject;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.jvm.functions.Function3;

public final class PlayerErrorRule implements ListenerSet.Event, validation.Predicate, validation.Validator {

    /**
     * Type codes 0 to 13; codes without their own case use the default branch, which in isValid(Object) expects
     * a Long.
     */
    public static final PlayerErrorRule TYPE_0 = new PlayerErrorRule(0);
    public static final PlayerErrorRule TYPE_1 = new PlayerErrorRule(1);
    public static final PlayerErrorRule TYPE_2 = new PlayerErrorRule(2);
    public static final PlayerErrorRule TYPE_3 = new PlayerErrorRule(3);
    public static final PlayerErrorRule TYPE_4 = new PlayerErrorRule(4);
    public static final PlayerErrorRule TYPE_5 = new PlayerErrorRule(5);
    public static final PlayerErrorRule TYPE_6 = new PlayerErrorRule(6);
    public static final PlayerErrorRule TYPE_7 = new PlayerErrorRule(7);
    public static final PlayerErrorRule TYPE_8 = new PlayerErrorRule(8);
    public static final PlayerErrorRule TYPE_9 = new PlayerErrorRule(9);
    public static final PlayerErrorRule TYPE_10 = new PlayerErrorRule(10);
    public static final PlayerErrorRule TYPE_11 = new PlayerErrorRule(11);
    public static final PlayerErrorRule TYPE_12 = new PlayerErrorRule(12);
    public static final PlayerErrorRule TYPE_13 = new PlayerErrorRule(13);

    // selects which check the shared methods run
    public final int type;

    /**
     * Any int is accepted; a code without its own case falls to the default branch of each switch.
     */
    public PlayerErrorRule(int type) {
        this.type = type;
    }

    /**
     * Casts obj to its branch's type; a wrong type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public boolean isValid(Object obj) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.type) {
            // Cases 1, 3, 6, 10 and the default apply the same check, a non-negative Long: 0
            // passes and -1 fails.
            case 1: {
                long value = (Long) obj;
                Function3<String, JSONObject, jd.c_2, kd.b_2<Long>> ignored = nd.c1_2.b;
                return value >= 0L;
            }
            case 3: {
                long value = (Long) obj;
                Function3<String, JSONObject, jd.c_2, kd.b_2<Long>> ignored = nd.c3_2.b;
                return value >= 0L;
            }
            case 6: {
                long value = (Long) obj;
                nd.w3_2.f_2 ignored = nd.w3_2.M;
                return value >= 0L;
            }
            // Passes any string of at least one character, including a single space, since length
            // counts every character.
            case 7: {
                String value = (String) obj;
                kd.b_2<Boolean> ignored = j4_2.e;
                return value.length() >= 1;
            }
            case 8: {
                // Zero passes; a negative value or NaN fails, because every comparison with NaN is
                // false.
                double value = (Double) obj;
                kd.b_2<Long> ignored = b6_2.g_4;
                return value >= 0.0;
            }
            case 10: {
                long value = (Long) obj;
                s_2 ignored = w6_2.E;
                return value >= 0L;
            }
            // Codes 0, 2, 4, 5, 9, 11, 12 and 13 land here, so they too must be given a Long.
            default: {
                long value = (Long) obj;
                c7_2.o0_2.z_2 ignored = c7_2.o0_2.s_3;
                return value >= 0L;
            }
        }
    }

    /**
     * Uses the event only as the listener: each call reports the same error, built from ExoTimeoutException(1)
     * with code 1003.
     */
    @Override
    public void invoke(Object event) {
        Player.Listener listener = (Player.Listener) event;
        // Read only for its side effect of loading ExoPlayerImpl's class; the value is discarded.
        int ignored = ExoPlayerImpl.k0;
        // A new ExoTimeoutException is built on each call.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    /**
     * True only for a non-empty list, whatever the type.
     */
    @Override
    public boolean isValid(List list) {
        // each branch reads a static field first, which initializes that field's class
        switch (this.type) {
            // Cases 2, 4, 5, 9, 12 and the default differ only in the static field read; a null
            // list throws NullPointerException at size().
            case 2: {
                nd.g2_2.d_2 ignored = nd.g2_2.D;
                return list.size() >= 1;
            }
            case 4: {
                s_2 ignored = nd.m3_2.J;
                return list.size() >= 1;
            }
            case 5: {
                s_2 ignored = nd.q3_2.J;
                return list.size() >= 1;
            }
            case 9: {
                s_2 ignored = f6_2.G;
                return list.size() >= 1;
            }
            case 12: {
                l7_2.k1_2.f_2 ignored = l7_2.k1_2.e_4;
                return list.size() >= 1;
            }
            // Codes 0, 1, 3, 6, 7, 8, 10, 11 and 13 land here.
            default: {
                s_2 ignored = z7_2.M;
                return list.size() >= 1;
            }
        }
    }
}
