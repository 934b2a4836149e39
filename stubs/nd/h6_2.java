// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class h6_2 {
    public static h6_2 e_4;
}
