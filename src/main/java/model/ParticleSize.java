package model;

/** A particle's width in dp (base) and its mass, min up to min * (1 + range). */
public class ParticleSize {
    public final int base;
    public final float min, range;

    public ParticleSize(int base, float min, float range) {
        this.base = base;
        this.min = min;
        this.range = range;
    }
}
