// Stand-in for ExoPlayer's ShuffleOrder, used only as a type.
package com.google.android.exoplayer2.source;

public interface ShuffleOrder {
}
