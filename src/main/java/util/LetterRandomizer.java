/*
 * Keeps a caller-supplied Random in a public field for shared use, and offers a static script
 * check that needs no instance.
 */
package util;

import java.util.Random;

/**
 * Holds the question's seeded Random, so decoy letters repeat for the same question, and tells
 * which alphabet an answer is written in.
 */
public class LetterRandomizer {
    public Random random;

    public LetterRandomizer(Random random) {
        this.random = random;
    }

    /**
     * "ru": the text has a Cyrillic letter (Latin look-alikes may be mixed in); any other language
     * code: it has none.
     */
    public static boolean isLanguage(String text, String lang) {
        boolean cyrillic = false;
        for (char c : text.toCharArray())
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CYRILLIC) cyrillic = true;
        // Empty text counts as having no Cyrillic, so it fails only for "ru"; a null text or lang
        // throws NullPointerException.
        return lang.equals("ru") == cyrillic;
    }
}
