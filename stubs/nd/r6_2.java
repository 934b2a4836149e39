// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class r6_2 {
    public static r6_2.d_2 M;

    public static final class d_2 {
    }
}
