// Stand-in for ExoPlayer's Consumer (readable name): joined to com.google.android.exoplayer2.util.Consumer (com.yandex.mobile.ads.impl.tk extends it too).
package support;

public interface Action extends com.google.android.exoplayer2.util.Consumer {
}
