// Stand-in for ExoPlayer's ListenerSet under a second package name; its Event is util.ListenerSet.Event.
package id;

public interface ListenerSet {

    interface Event extends util.ListenerSet.Event {
    }
}
