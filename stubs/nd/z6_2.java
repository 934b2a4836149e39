// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class z6_2 {
    public static z6_2 d;
}
