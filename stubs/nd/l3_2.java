// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class l3_2 {
    public static l3_2.g_2 J;

    public static final class g_2 {
    }
}
