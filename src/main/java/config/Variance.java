/*
 * Public mutable spin settings, enabled by default; callers read and change the fields directly.
 */
package config;

/** Spin: a factor base ± range*base, times multiplier2D for the 2D turn and multiplier3D for the 3D flip. */
public class Variance {
    public boolean enabled = true;
    public float base = 1f, range = 0.5f, multiplier2D = 8f, multiplier3D = 1.5f;
}
