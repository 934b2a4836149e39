// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class s3_2 {
    public static s3_2.d_2 h;

    public static final class d_2 {
    }
}
