// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class m7_2 {
    public static m7_2 g;
}
