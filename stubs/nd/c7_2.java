// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class c7_2 {
    public static final class o0_2 {
        public static c7_2.o0_2.z_2 s_3;

        public static final class z_2 {
        }
    }
}
