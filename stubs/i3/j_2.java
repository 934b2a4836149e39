// Stand-in for the event store's AutoValue TransportContext (obfuscated); its builder is runtime.SimpleDestination.Builder.
package i3;

public final class j_2 {

    public static final class b_2 extends r_2.a_2 {
        public byte[] b;

        public runtime.Destination a() {
            extras = b;
            return build();
        }
    }
}
