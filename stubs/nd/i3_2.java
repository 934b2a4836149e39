// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class i3_2 {
    public static i3_2 f_4;

    public static final class g_2 {
        public static i3_2.g_2.g_3 f_4;

        public static final class g_3 {
        }
    }
}
