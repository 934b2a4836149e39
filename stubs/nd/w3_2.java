// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class w3_2 {
    public static w3_2.f_2 M;

    public static final class f_2 {
    }
}
