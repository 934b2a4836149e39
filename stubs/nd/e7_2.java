// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class e7_2 {
    public static e7_2.k_2 a0;

    public static final class k_2 {
    }

    public static final class n_2 {
        public static e7_2.n_2.g_2 o;

        public static final class g_2 {
        }
    }
}
