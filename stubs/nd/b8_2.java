// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class b8_2 {
    public static b8_2 i;
}
