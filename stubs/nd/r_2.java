// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class r_2 {
    public static r_2.f_2 e_4;

    public static final class f_2 {
    }
}
