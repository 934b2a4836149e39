// Stand-in for ExoPlayer's Rating (obfuscated name, as PercentRating's base).
package ads.media;

public abstract class i3_2 extends t3.i3_2 {
}
