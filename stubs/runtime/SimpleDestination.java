// Stand-in for the event store's AutoValue TransportContext builder (datatransport; no library here).
package runtime;

import transport.Level;

public final class SimpleDestination {

    public static class Builder extends Destination.Builder {
        public byte[] extras;
        String name;
        Level level;

        @Override
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Destination build() {
            return new Destination(name, level, extras);
        }
    }
}
