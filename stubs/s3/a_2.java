// Stand-in for the event store's PriorityMapping under its obfuscated name: joined to codec.LevelCodec.
package s3;

import transport.Level;

public final class a_2 extends codec.LevelCodec {
    public static Level b(int value) {
        return toLevel(value);
    }
}
