// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class r3_2 {
    public static r3_2.h_2 S;

    public static final class h_2 {
    }
}
