package config;

/** Spin: a factor base ± range*base, times factorX for the 2D turn and factorY for the 3D flip. */
public class Variance {
    public boolean enabled = true;
    public float base = 1f, range = 0.5f, factorX = 8f, factorY = 1.5f;
}
