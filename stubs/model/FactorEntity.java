// Stand-in for a DivKit-like model type (no library here): only what the validators touch.
package model;

public final class FactorEntity {
    public static final FactorEntity INSTANCE = new FactorEntity();
}
