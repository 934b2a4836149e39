package app.particle;

import model.Shape;
import model.Vector2;

/**
 * Mutable per-frame state (position, rotation, alpha, frame, scale, speed, lifetime, alive) sits
 * next to the final values fixed at creation.
 */
public final class Particle {
    public Vector2 position;
    public float rotation = 0;
    public int alpha = 255;
    public int frame = 0;

    public float scale;
    public float flip = 0; // 3D turn in radians; scale = cos(flip)
    public final float rotationSpeed3D;
    public final float rotationSpeed2D;
    public final float pixelDensity;
    public final float mass;
    public final float width;
    public float damping;
    public final int color;
    public final Shape shape;
    public final boolean fadeOut;
    public long lifetime;

    public float speed;
    public float maxSpeed = 60f;
    public Vector2 velocity;
    public Vector2 acceleration;
    public Vector2 gravity = new Vector2(0, 0.02f);

    public boolean alive = true;


    /**
     * Mask bits: 0x20 lifetime, 0x40 fadeOut, 0x80 acceleration, 0x100 velocity, 0x400 rotationSpeed3D,
     * 0x800 rotationSpeed2D. Any other bit has no effect here.
     */
    public Particle(Vector2 position, int color, float width, float mass,
                    Shape shape, long lifetime, boolean fadeOut, Vector2 acceleration,
                    Vector2 velocity, float damping, float rotationSpeed3D, float rotationSpeed2D, float pixelDensity, int mask) {
        // Each set bit of mask replaces the matching argument with its default value.
        Vector2 initialAcceleration = (mask & 0x80) != 0 ? new Vector2(0.0F, 0.0F) : acceleration;
        Vector2 initialVelocity = (mask & 0x100) != 0 ? new Vector2(0.0F, 0.0F) : velocity;
        // A default lifetime of -1 comes from bit 0x20.
        long initialLifetime = (mask & 0x20) != 0 ? -1L : lifetime;
        boolean initialFadeOut = (mask & 0x40) != 0 ? true : fadeOut;
        float initialRotationSpeed3D = (mask & 0x400) != 0 ? 1.0F : rotationSpeed3D;
        // The test is inverted compared with the lines above, but bit 0x800 still selects 1.0.
        float initialRotationSpeed2D = (mask & 0x800) == 0 ? rotationSpeed2D : 1.0F;
        this.position = position;
        this.color = color;
        // Both width and speed take the same argument; only speed is mutable afterwards.
        this.width = width;
        this.mass = mass;
        this.shape = shape;
        this.lifetime = initialLifetime;
        this.fadeOut = initialFadeOut;
        this.acceleration = initialAcceleration;
        this.velocity = initialVelocity;
        this.damping = damping;
        this.rotationSpeed3D = initialRotationSpeed3D;
        this.rotationSpeed2D = initialRotationSpeed2D;
        this.pixelDensity = pixelDensity;

        this.speed = width;
    }

}
