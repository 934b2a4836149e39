// Stand-in for ExoPlayer's Consumer (readable name): joined to r5.i_2 (com.yandex.mobile.ads.impl.tk extends it too).
package support;

public interface Action extends r5.i_2 {
}
