// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class y4_2 {
    public static y4_2.e_2 G;

    public static final class e_2 {
    }
}
