// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class n2_2 {
    public static n2_2 a_6;
}
