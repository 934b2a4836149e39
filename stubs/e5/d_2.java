// Stand-in for ExoPlayer's CueGroup (obfuscated name); d is the empty group at time zero.
package e5;

public final class d_2 {
    public static final d_2 d = new d_2();
}
