// Stand-in for Firebase's LibraryVersionComponent (obfuscated name): a_2 is its VersionExtractor, joined to platform.LibraryVersion's.
package ya;

public final class g_2 {

    public interface a_2 extends platform.LibraryVersion.VersionExtractor {
        String a(Object context);

        @Override
        default String extract(Object context) {
            return a(context);
        }
    }
}
