// Stand-in for kotlin's parameter null check under a readable name; shares kotlin.jvm.internal.Intrinsics' check.
package runtime;

public class NullChecks {
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
