// Stand-in for a DivKit-like model type (no library here): only what the validators touch.
package model;

public final class OptionsEntity {
    public static final SharedCompanion Companion = new SharedCompanion();
}
