// Stand-in for the event store's PriorityMapping (datatransport; no library here); s3.a_2 is its obfuscated twin.
package codec;

import transport.Level;

public class LevelCodec {
    public static Level toLevel(int value) {
        Level[] levels = Level.values();
        if (value < 0 || value >= levels.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return levels[value];
    }
}
