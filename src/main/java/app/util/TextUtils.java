package app.util;

import com.google.android.gms.internal.measurement.zzob;

import defaults.DefaultProvider;
import defaults.DefaultValues;

import java.util.List;

import kotlin.ranges.IntRange;

public class TextUtils implements DefaultProvider {

    public static final TextUtils INSTANCE = new TextUtils();

    public static final int checkRadix(int radix) {
        // The bounds 2 and 36 are inclusive and match Character.MIN_RADIX and Character.MAX_RADIX.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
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
        // The lowercase check catches characters whose uppercase forms differ but whose lowercase
        // forms agree.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }

    public static final boolean isWhitespaceChar(char ch) {
        // isSpaceChar adds the no-break spaces, such as U+00A0, that Character.isWhitespace
        // excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    @Override
    public Object getDefault() {
        List values = DefaultValues.entries;
        return zzob.zzb();
    }

}
