// Stand-in for ExoPlayer's VideoSize, used only as an event's value.
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
