// Stand-in for ExoPlayer's ExoPlayerLibraryInfo (obfuscated name): b lists the registered modules.
package t3;

public final class f1_2 {
    public static String b = "goog.exo.core";
}
