// Stand-in for a string-building helper (obfuscated name): appends an int and a suffix.
package a6;

public final class a_2 {

    public static String a(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
