// Stand-in for ExoPlayer's MediaSourceInfoHolder: a source's timeline and uid.
package com.google.android.exoplayer2;

public interface MediaSourceInfoHolder {

    Timeline getTimeline();

    Object getUid();
}
