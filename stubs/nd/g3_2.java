// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class g3_2 {
    public static g3_2 c_5;
}
