// Stand-in for a DivKit-like model type (no library here): only what the validators touch.
package model;

public final class TextEntity {
    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }
}
