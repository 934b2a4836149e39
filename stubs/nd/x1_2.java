// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class x1_2 {
    public static s_2 N;
}
