/*
 * Exercises small static helpers under Robolectric: UTF-8 length counting with its bounds checks,
 * string repetition, radix and character tests, sorted-key lookup, array iteration, JSON field
 * validation, metadata bundle extraction and a tag search up a view tree. Every refusal is checked
 * through one helper that expects an IllegalArgumentException with an exact message.
 */
package app.util;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;

import static org.junit.Assert.*;

/** The text, value and view helpers in app/util. */
@RunWith(RobolectricTestRunner.class)
public class UtilHelpersTest {

    /**
     * Passes only when the call throws IllegalArgumentException carrying exactly the given
     * message; a call that returns normally fails with "accepted".
     */
    private static void assertRefused(Runnable call, String message) {
        try {
            call.run();
            fail("accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void textHelpersCountCompareAndRepeat() {
        // One byte for the ASCII letter, two for the accented one and three for the euro sign add
        // up to 6.
        assertEquals(6, ViewUtils.utf8Length("aé€", 0, 0, 3));
        // A surrogate pair counts as 4 bytes, so x plus the emoji gives 5.
        assertEquals(5, ViewUtils.utf8Length("x\uD83D\uDE00", 0, 3, 0));
        // Ending inside the pair leaves a lone surrogate, which by this assertion counts as one
        // byte: 1 + 1 = 2.
        assertEquals(2, ViewUtils.utf8Length("x\uD83D\uDE00", 0, 2, 0));
        // The three messages show the order of checks: negative begin first, then end before
        // begin, then end past the length.
        assertRefused(() -> ViewUtils.utf8Length("ab", -1, 1, 0), "beginIndex < 0: -1");
        assertRefused(() -> ViewUtils.utf8Length("ab", 2, 1, 0), "endIndex < beginIndex: 1 < 2");
        assertRefused(() -> ViewUtils.utf8Length("ab", 0, 3, 0), "endIndex > string.length: 3 > 2");
        // The pattern is repeated and cut to the exact length, and an empty pattern yields an
        // empty string instead of looping.
        assertEquals("ababa", MiscUtils.repeatToLength(5, "ab"));
        assertEquals("", MiscUtils.repeatToLength(3, ""));
        assertEquals(36, TextUtils.checkRadix(36));
        assertRefused(() -> TextUtils.checkRadix(1), "radix 1 was not in valid range 2..36");
        assertTrue(TextUtils.charsEqual('ä', 'Ä', true));
        assertTrue(TextUtils.isWhitespaceChar('\u00A0'));
        assertEquals("n7", MessagingComponent.appendInt("n", 7));
    }

    @Test
    public void valueHelpersFindReadAndCheckValues() throws Exception {
        data.IntKeyMap map = new data.IntKeyMap(new int[] {2, 5, 9}, new Object[3]);
        // With keys 2, 5 and 9 the result is the count of keys at or below the probe: 1 for 4, 2
        // for the exact match 5, and 3 when the probe exceeds every key.
        assertEquals(1, MiscUtils.binarySearchIndex(map, 4));
        assertEquals(2, MiscUtils.binarySearchIndex(map, 5));
        assertEquals(3, MiscUtils.binarySearchIndex(map, 20));
        Iterator<?> it = MiscUtils.iteratorOf(new Object[] {"a", "b"});
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());

        JSONObject json = new JSONObject("{\"size\": 3, \"neg\": -1, \"none\": null}");
        assertNull(ValueExtractor.optOrNull(json, "none"));
        validation.Predicate positive = new validation.Predicate() {
            @Override public boolean isValid(Object value) { return ((Number) value).intValue() > 0; }
        };
        // getRequired returns the stored value when the predicate accepts it; a rejected value and
        // a JSON null each raise their own message.
        assertEquals(3, ViewUtils.getRequired(json, "size", positive, null, null));
        assertRefused(() -> ViewUtils.getRequired(json, "neg", positive, null, null), "Value '-1' for key 'neg' is not valid");
        assertRefused(() -> ViewUtils.getRequired(json, "none", positive, null, null), "Value for key 'none' is missing");
        assertEquals(-1, ViewUtils.getRequiredDefault(json, "neg", positive, null, null, 2));

        Bundle one = new Bundle();
        one.putString("title", "x");
        // A bundle holding one field resolves to that field; once a second field is added,
        // extraction refuses.
        assertEquals("title", ValueExtractor.extractSingleField(new MetadataBundle(one)).name);
        one.putString("size", "y");
        assertRefused(() -> ValueExtractor.extractSingleField(new MetadataBundle(one)),
                "bundle should have exactly 1 populated field");
    }

    @Test
    public void penetratingLongtapIsFoundOnAnyAncestor() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(root.getContext());
        View child = new View(root.getContext());
        root.addView(parent);
        parent.addView(child);
        assertFalse(MiscUtils.hasPenetratingLongtap(child));
        // The tag is looked for from the view upward, so setting it on the root, two levels above
        // the child, is enough.
        root.setTag(com.yandex.mobile.ads.R.id.div_penetrating_longtap_tag, true);
        assertTrue(MiscUtils.hasPenetratingLongtap(child));
    }
}
