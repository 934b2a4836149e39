/*
 * Wraps one EmitterParams created from a TimeSpan, and every setter writes straight into its
 * fields. Because params is public, setter calls made after it is handed out still change that
 * same object.
 */
package app.emitter;

import app.particle.TimeSpan;
import config.EmitterParams;
import config.SpawnArea;
import model.Shape;

import java.util.List;

/** Fills an EmitterParams; what is not set keeps its default. */
public class EmitterParamsBuilder {
    public final EmitterParams params;

    public EmitterParamsBuilder(TimeSpan timeSpan) {
        params = new EmitterParams(timeSpan);
    }

    public void setAngle(int degrees) {
        params.direction = degrees;
    }

    public void setSpread(int degrees) {
        params.spread = degrees;
    }

    public void setShapes(List<Shape> shapes) {
        params.shapes = shapes;
    }

    public void setColors(List<Integer> colors) {
        params.colors = colors;
    }

    /**
     * Both speed bounds are set together. Per EmitterParams, a max of -1 keeps every particle at
     * min.
     */
    public void setSpeed(float min, float max) {
        params.minSpeed = min;
        params.maxSpeed = max;
    }

    public void setLifetime(long millis) {
        params.lifetime = millis;
    }

    /**
     * Replaces the default spawn point at the view's center.
     */
    public void setSpawnArea(SpawnArea spawnArea) {
        params.spawnArea = spawnArea;
    }
}
