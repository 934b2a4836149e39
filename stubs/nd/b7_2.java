// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class b7_2 {
    public static b7_2.d_2 K;

    public static final class d_2 {
    }

    public static final class f_2 {
        public static b7_2.f_2.i_2 r;

        public static final class i_2 {
        }
    }
}
