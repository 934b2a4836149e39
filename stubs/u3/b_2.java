// Stand-in for ExoPlayer's AnalyticsListener (obfuscated name): H takes one event; a_2 is its event time.
package u3;

public interface b_2 {

    void H(a_2 eventTime);

    final class a_2 {
    }
}
