// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class x6_2 {
    public static x6_2.a_2 c;

    public static final class a_2 {
    }
}
