// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class b6_2 {
    public static kd.b_2<Long> g_4;
}
