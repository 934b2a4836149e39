// Stand-in for ExoPlayer's ListenerSet (readable name); r5.w_2 is the set itself.
package util;

public interface ListenerSet {

    // the same thing as r5.w_2.a_2
    interface Event extends r5.w_2.a_2 {
    }
}
