// Stand-in for Kotlin's Intrinsics (obfuscated name): the non-null parameter check.
package g6;

public final class i0_2 {

    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
