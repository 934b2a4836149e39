/*
 * Immutable size and mass settings for a particle; the constructor sets the three final fields and
 * nothing changes them afterwards.
 */
package model;

/** A particle's width in dp and its mass, mass up to mass * (1 + massVariance). */
public class ParticleSize {
    public final int sizeInDp;
    public final float mass, massVariance;

    public ParticleSize(int sizeInDp, float mass, float massVariance) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        this.massVariance = massVariance;
    }
}
