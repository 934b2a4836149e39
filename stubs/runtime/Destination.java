// Stand-in for the event store's TransportContext (datatransport; no library here); i3.r_2 is its obfuscated twin.
package runtime;

import transport.Level;

public class Destination {
    public final String name;
    public final Level level;
    public final byte[] extras;

    public Destination(String name, Level level, byte[] extras) {
        this.name = name;
        this.level = level;
        this.extras = extras;
    }

    public static Builder builder() {
        return new SimpleDestination.Builder();
    }

    public Level level() {
        return level;
    }

    public Destination withLevel(Level level) {
        return new Destination(name, level, extras);
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setLevel(Level level);
    }
}
