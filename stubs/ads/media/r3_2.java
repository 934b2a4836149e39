// Stand-in for ExoPlayer's ThumbRating (obfuscated name): joined to ThumbRating.
package ads.media;

public final class r3_2 extends ThumbRating {
    public static final String f = FIELD_RATED;
    public static final String g = FIELD_IS_THUMBS_UP;

    public r3_2() {
    }

    public r3_2(boolean isThumbsUp) {
        super(isThumbsUp);
    }
}
