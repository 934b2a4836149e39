// Stand-in for ExoPlayer's Extractor, used only as a type (nothing is decoded here).
package com.google.android.exoplayer2.extractor;

/**
 * Declares no methods, unlike ExoPlayer's Extractor.
 */
public interface Extractor {
}
