// Stand-in for a library-version reader; VersionExtractor reads a version from a context.
package platform;

public interface LibraryVersion {

    interface VersionExtractor {
        String extract(Object context);
    }
}
