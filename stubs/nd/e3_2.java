// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class e3_2 {
    public static final class e_2 {
        public static e3_2.e_2 d_4;
    }
}
