/*
 * Character helpers for radix checks, case-insensitive comparison and whitespace tests. getDefault
 * returns the value of zzob.zzb().
 */
package app.util;

import com.google.android.gms.internal.measurement.zzob;

import defaults.DefaultProvider;
import defaults.DefaultValues;

import java.util.List;

import kotlin.ranges.IntRange;

public class TextUtils implements DefaultProvider {

    public static final TextUtils INSTANCE = new TextUtils();

    public static final int checkRadix(int radix) {
        // Both bounds are inclusive.
        if (!new IntRange(Character.MIN_RADIX, Character.MAX_RADIX).contains(radix)) {
            // Accepts 2 through 36; any other radix throws with the valid range in the message.
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(Character.MIN_RADIX, Character.MAX_RADIX));
        }
        return radix;
    }

    public static final boolean charsEqual(char ch, char other, boolean ignoreCase) {
        if (ch == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(ch);
        char otherUpper = Character.toUpperCase(other);
        // Comparing the lowercase forms of the uppercased chars also matches letters whose
        // uppercase forms differ but fold to the same lowercase.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }

    public static final boolean isWhitespaceChar(char ch) {
        // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
        // isWhitespace alone rejects.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    @Override
    public Object getDefault() {
        List values = DefaultValues.entries;
        return zzob.zzb();
    }

}
