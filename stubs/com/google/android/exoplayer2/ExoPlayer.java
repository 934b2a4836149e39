// Stand-in for ExoPlayer's ExoPlayer interface; Builder is its builder (buildCalled: build was called).
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {

    final class Builder {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
