/*
 * All fields are public, mutable and have defaults; only timeSpan is fixed at construction.
 * EmitterParamsBuilder writes these fields directly.
 */
package config;

import app.particle.TimeSpan;
import model.ParticleSize;
import model.Shape;

import java.util.Arrays;
import java.util.List;

/** One emitter setup: what the particles look like and how they leave the spawn area. */
public class EmitterParams {
    public final TimeSpan timeSpan;
    public List<ParticleSize> sizes = Arrays.asList(new ParticleSize(6, 4f, 0.2f), new ParticleSize(8, 5f, 0.2f), new ParticleSize(10, 6f, 0.2f));
    /**
     * The default lists come from Arrays.asList and are fixed-size, so replace a list rather than
     * adding to it.
     */
    public List<Shape> shapes = Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
    public List<Integer> colors = Arrays.asList(0xFCE18A, 0xFF726D, 0xB48DEF, 0xF4306D);
    /**
     * By default particles start at the view's center, halfway across both axes.
     */
    public SpawnArea spawnArea = new SpawnArea.RelativePoint(0.5, 0.5);
    // Milliseconds before fading starts; -1 lives until it leaves the view.
    public long lifetime = 2000;
    public boolean fadeOut = true;
    // Start speed in dp per 1/60 s; maxSpeed -1 means always minSpeed.
    public float minSpeed = 30f, maxSpeed = -1f;
    // Degrees, 0 = right, 90 = down (screen y grows downwards).
    public int direction = 0, spread = 360;
    // Damping: the share of velocity kept per 1/60 s.
    public float damping = 0.9f;
    public Variance variance = new Variance();

    public EmitterParams(TimeSpan timeSpan) {
        this.timeSpan = timeSpan;
    }
}
