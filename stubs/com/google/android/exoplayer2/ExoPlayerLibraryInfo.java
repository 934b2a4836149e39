// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: registeredModules lists the registered modules.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    public static String registeredModules = "goog.exo.core";
}
