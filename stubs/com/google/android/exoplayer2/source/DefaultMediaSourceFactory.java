// Stand-in for ExoPlayer's DefaultMediaSourceFactory: holds its context and extractors.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/**
 * Holds its arguments only and creates no media sources.
 */
public final class DefaultMediaSourceFactory {
    public final Context context;
    public final DefaultExtractorsFactory extractorsFactory;

    public DefaultMediaSourceFactory(Context context, DefaultExtractorsFactory extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }
}
