// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class w1_2 {
    public static w1_2.h_2 N;

    public static final class h_2 {
    }
}
