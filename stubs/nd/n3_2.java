// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class n3_2 {
    public static n3_2.g_2 N;

    public static final class g_2 {
    }
}
