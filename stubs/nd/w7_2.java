// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class w7_2 {
    public static w7_2.d_2 L;

    public static final class d_2 {
    }
}
