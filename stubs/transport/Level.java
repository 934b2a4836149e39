// Stand-in for the event store's Priority (datatransport; no library here); stored as its ordinal.
package transport;

public enum Level {
    DEFAULT, VERY_LOW, HIGHEST
}
