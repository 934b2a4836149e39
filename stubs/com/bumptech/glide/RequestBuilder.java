// Stand-in for Glide's RequestBuilder (no real library here): loads through server.StubServer.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.StubServer;

public class RequestBuilder<T> {
    /** The latest load of each view (main thread only); an older load is dropped when it ends. */
    private static final Map<ImageView, Target> LOADS = new WeakHashMap<>();

    public Object model;
    public List<RequestListener> requestListeners;
    public boolean isModelSet;
    public int errorId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
    }

    public RequestBuilder<T> error(int resId) {
        errorId = resId;
        return this;
    }

    /** Decodes on a background thread, then sets the image and tells the listeners on the main thread. */
    public void into(ImageView view) {
        final Object model = isModelSet ? this.model : null;
        final List<RequestListener> listeners = requestListeners;
        final int error = errorId;
        final Target target = new Target(view);
        LOADS.put(view, target);
        view.setImageDrawable(null);
        StubServer.BACKGROUND.execute(() -> {
            Bitmap bitmap = null;
            Exception cause = null;
            // Every load opens the source again; nothing is kept in a memory or disk cache as
            // Glide does.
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
                    // The source is always reported as REMOTE, because nothing is cached; Glide
                    // also reports local and cache sources.
                    if (listeners != null) for (RequestListener l : listeners) handled |= l.onResourceReady(drawable, model, target, DataSource.REMOTE, true);
                    if (!handled) view.setImageDrawable(drawable);
                } else {
                    GlideException e = new GlideException("Failed to load resource: " + model, failure);
                    if (listeners != null) for (RequestListener l : listeners) handled |= l.onLoadFailed(e, model, target, true);
                    if (!handled && error != 0) view.setImageResource(error);
                }
            });
        });
    }
}
