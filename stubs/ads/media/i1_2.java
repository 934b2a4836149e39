// Stand-in for ExoPlayer's Format (obfuscated name, as a track group's element type); t3.i1_2 is its
// only kind.
package ads.media;

public abstract class i1_2 implements h_2 {
}
