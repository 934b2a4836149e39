// Stand-in for ExoPlayer's Timeline (obfuscated name): r() counts windows, k() periods; ads.media.s3_2
// is the same thing.
package t3;

public abstract class s3_2 {

    public abstract int r();

    public abstract int k();
}
