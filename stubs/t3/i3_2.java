// Stand-in for ExoPlayer's Rating (obfuscated name); b is Rating.KEY_RATING_TYPE.
package t3;

public abstract class i3_2 extends ads.media.Rating {
    public static final String b = KEY_RATING_TYPE;
}
