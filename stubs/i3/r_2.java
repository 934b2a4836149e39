// Stand-in for the event store's TransportContext under its obfuscated name: builds a runtime.Destination.
package i3;

import transport.Level;

public final class r_2 {

    public static a_2 a() {
        return new j_2.b_2();
    }

    public abstract static class a_2 extends runtime.SimpleDestination.Builder {
        public a_2 b(String name) {
            setName(name);
            return this;
        }

        public a_2 c(Level level) {
            setLevel(level);
            return this;
        }
    }
}
