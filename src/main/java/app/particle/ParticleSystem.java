/*
 * update() first appends the emitter's new particles, then steps every particle once and removes
 * dead ones in place. isDone() becomes true only once the emitter has finished and the list is
 * empty. step() turns elapsed seconds into ticks of 1/60 s, so motion does not depend on the frame
 * rate.
 */
package app.particle;

import android.graphics.Rect;

import config.EmitterParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Runs one emitter: each frame adds what it emits, moves, spins and fades every particle and drops
 * the dead ones. Particle values as ParticleEmitter fills them: width in px, rotationSpeed3D = 3D flip
 * speed, rotationSpeed2D = 2D spin speed. Speeds are per tick of 1/60 s.
 */
public final class ParticleSystem {
    public final EmitterParams params;
    public final ParticleEmitter emitter;
    public final List<Particle> particles = new ArrayList<>();

    public ParticleSystem(EmitterParams params, float density) {
        this.params = params;
        this.emitter = new ParticleEmitter(params.timeSpan, density, new Random(), 0);
    }

    public void update(float deltaSeconds, Rect viewport) {
        particles.addAll(emitter.emit(deltaSeconds, params, viewport));
        // Dead particles are removed through the iterator, so the list can change while it is
        // being walked.
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            step(p, deltaSeconds, viewport);
            if (!p.alive) it.remove();
        }
    }

    public boolean isDone() {
        return emitter.isFinished() && particles.isEmpty();
    }

    public static void step(Particle p, float deltaSeconds, Rect viewport) {
        // For example, 0.032 s gives 1.92 ticks.
        float ticks = deltaSeconds * 60f;
        p.frame++;
        // Gravity is a force: it adds to the acceleration, more for light particles.
        p.acceleration.addScaled(p.gravity, ticks / p.mass);
        p.velocity.addScaled(p.acceleration, ticks);
        // Damping is raised to the number of ticks. With 0.9 over 2 ticks, 0.81 of the velocity is
        // kept.
        p.velocity.mult((float) Math.pow(p.damping, ticks));
        p.speed = p.velocity.length();
        // The clamp keeps the direction. For example, a speed of 50 with maxSpeed 40 scales the
        // velocity by 0.8.
        if (p.speed > p.maxSpeed) {
            p.velocity.mult(p.maxSpeed / p.speed);
            p.speed = p.maxSpeed;
        }
        // Velocity is in dp per tick, and pixelDensity turns the step into pixels.
        p.position.addScaled(p.velocity, ticks * p.pixelDensity);
        // Java % keeps the sign, so a negative spin gives angles between -360 and 0.
        p.rotation = (p.rotation + p.rotationSpeed2D * ticks) % 360f;
        // The 3D speed is in dp per tick along the width, so the flip takes longer for big ones.
        p.flip = (p.flip + p.rotationSpeed3D * ticks * p.pixelDensity / Math.max(p.width, 1f)) % (float) (2 * Math.PI);
        // cos(flip) runs from 1 down to -1 and back. At flip π/2 the scale is 0, so the particle
        // is seen edge-on.
        p.scale = (float) Math.cos(p.flip);
        // lifetime -1 never runs out; at 0 the particle fades (300 alpha a second) or vanishes.
        if (p.lifetime > 0) p.lifetime = Math.max(0L, p.lifetime - Math.round(deltaSeconds * 1000));
        // Every step removes at least 1 alpha. For example, 0.016 s gives 4.8, which rounds to 5.
        if (p.lifetime == 0) p.alpha = p.fadeOut ? Math.max(0, p.alpha - Math.max(1, Math.round(deltaSeconds * 300))) : 0;
        // Only the bottom edge is checked: a particle dies once it is more than its width below
        // the view.
        p.alive = p.alpha > 0 && p.position.y <= viewport.height() + p.width;
    }
}
