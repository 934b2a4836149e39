// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class c6_2 {
    public static c6_2.g_2 L;

    public static final class g_2 {
    }
}
