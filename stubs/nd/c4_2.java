// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class c4_2 {
    public static c4_2.h_2 R;

    public static final class h_2 {
    }
}
