// Stand-in for kotlin's parameter null check under a readable name; shares g6.i0_2's check.
package runtime;

public class NullChecks {
    public static void checkNotNull(Object value, String name) {
        g6.i0_2.g(value, name);
    }
}
