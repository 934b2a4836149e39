// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class j4_2 {
    public static kd.b_2<Boolean> e;
}
