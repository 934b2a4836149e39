// Stand-in for Glide's RequestBuilder (no real library here): loads through server.StubServer.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.StubServer;

public class h_2<T> {
    /** The latest load of each view (main thread only); an older load is dropped when it ends. */
    private static final Map<ImageView, x2.g_2> LOADS = new WeakHashMap<>();

    /** model */
    public Object G;
    /** requestListeners */
    public List<w2.d_2> H;
    /** isModelSet */
    public boolean I;
    public int errorId;

    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
    }

    /** error(@DrawableRes int) */
    public h_2<T> e(int resId) {
        errorId = resId;
        return this;
    }

    /** into(ImageView): decodes on a background thread, then sets the image and tells the listeners on the main thread. */
    public void t(ImageView view) {
        final Object model = I ? G : null;
        final List<w2.d_2> listeners = H;
        final int error = errorId;
        final x2.g_2 target = new x2.g_2(view);
        LOADS.put(view, target);
        view.setImageDrawable(null);
        StubServer.BACKGROUND.execute(() -> {
            Bitmap bitmap = null;
            Exception cause = null;
            try (InputStream in = StubServer.open(String.valueOf(model))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ex) {
                cause = ex;
            }
            final Bitmap result = bitmap;
            final Exception failure = cause;
            StubServer.onMain(() -> {
                if (LOADS.get(view) != target) return;
                LOADS.remove(view);
                boolean handled = false;
                if (result != null) {
                    Drawable drawable = new BitmapDrawable(view.getResources(), result);
                    if (listeners != null) for (w2.d_2 l : listeners) handled |= l.a(drawable, model, target, d2.a_2.REMOTE, true);
                    if (!handled) view.setImageDrawable(drawable);
                } else {
                    g2.s_2 e = new g2.s_2("Failed to load resource: " + model, failure);
                    if (listeners != null) for (w2.d_2 l : listeners) handled |= l.b(e, model, target, true);
                    if (!handled && error != 0) view.setImageResource(error);
                }
            });
        });
    }
}
