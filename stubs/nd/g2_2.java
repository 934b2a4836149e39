// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class g2_2 {
    public static g2_2.d_2 D;

    public static final class d_2 {
    }
}
