// Stand-in for firebase-common's registrar (no library here): a() makes a value safe for a version string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
