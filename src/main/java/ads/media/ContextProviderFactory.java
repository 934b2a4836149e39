/*
 * Supplies a new DefaultMediaSourceFactory on every get call, built from the stored Context and a
 * fresh DefaultExtractorsFactory, so no two callers share one.
 */
package ads.media;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

public final class ContextProviderFactory implements q9.Supplier {
    public final Context context;

    @Override
    public final Object get() {
        return new DefaultMediaSourceFactory(this.context, new DefaultExtractorsFactory());
    }

    public ContextProviderFactory(Context context) {
        this.context = context;
    }
}
