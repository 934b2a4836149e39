/*
 * Small mutable float vector; every operation changes the receiver in place instead of returning a
 * new vector.
 */
package model;

/** Mutable 2D vector. */
public class Vector2 {
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Adds v scaled by factor, e.g. (1, 2) plus (3, 4) * 0.5 gives (2.5, 4); v itself is
     * unchanged.
     */
    public void addScaled(Vector2 v, float factor) {
        x += v.x * factor;
        y += v.y * factor;
    }

    public void mult(float factor) {
        x *= factor;
        y *= factor;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }
}
