/*
 * Contract for particle sources: each frame, emit turns the elapsed seconds, the parameters and
 * the viewport into new particles, and isFinished reports whether emitting is over.
 */
package emitter;

import android.graphics.Rect;

import app.particle.Particle;
import config.EmitterParams;

import java.util.List;

/** Makes the particles due in one frame. */
public abstract class Emitter {
    public abstract List<Particle> emit(float deltaSeconds, EmitterParams params, Rect viewport);

    public abstract boolean isFinished();
}
