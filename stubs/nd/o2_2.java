// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class o2_2 {
    public static o2_2 i_3;
}
