// Stand-in for ExoPlayer's DefaultMediaSourceFactory (obfuscated name): holds its context and extractors.
package t4;

import android.content.Context;

public final class o_2 {
    public final Context a;
    public final y3.g_2 b;

    public o_2(Context context, y3.g_2 extractorsFactory) {
        this.a = context;
        this.b = extractorsFactory;
    }
}
