// Stand-in for firebase-common's registrar (no library here): safeValue makes a value safe for a version string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
