// Stand-in for Glide's RequestListener (no real library here).
package w2;

public interface d_2 {
    /** onLoadFailed; true means the target is left alone. */
    boolean b(g2.s_2 e, Object model, x2.g_2 target, boolean isFirstResource);

    /** onResourceReady; true means the target is left alone. */
    boolean a(Object resource, Object model, x2.g_2 target, d2.a_2 dataSource, boolean isFirstResource);
}
