// Stand-in for a DivKit-like model type (no library here): only what the validators touch.
package model;

public final class SpanEntity {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
