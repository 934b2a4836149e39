package app.particle;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import config.EmitterParams;
import config.SpawnArea;
import config.SpawnArea.Point2;
import config.SpawnArea.RelativeSize;
import config.SpawnArea.SpawnSegment;
import config.Variance;

import emitter.Emitter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.IntRange;

import model.ParticleSize;
import model.Shape;
import model.Vector2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * elapsedTime is kept in milliseconds. The accumulator holds seconds and is compared with the
 * fraction field.
 */
public final class ParticleEmitter extends Emitter {
    public final TimeSpan emitterConfig;
    public final float interval;
    public final Random random;
    public float elapsedTime;
    public float accumulator;
    public int emittedCount;


    @Override
    public List<Particle> emit(float deltaSeconds, EmitterParams party, Rect viewport) {
        final float deltaTime = deltaSeconds;
        accumulator += deltaTime;

        // A millis value of 1500 gives 1.5 seconds.
        final float timeSpanSeconds = emitterConfig.millis / 1000f;
        // On the first frame report a deltaTime of at most timeSpan.
        if (elapsedTime == 0f && deltaTime > timeSpanSeconds) {
            // This overwrites rather than adds, so one long first frame cannot emit more than one
            // timeSpan's worth of particles.
            accumulator = timeSpanSeconds;
        }

        List<ParticleSize> particleSizeList = party.sizes;
        List<Shape> shapeList = party.shapes;
        List<Integer> colorList = party.colors;


        // Nothing is emitted this frame, so an immutable empty list is returned and callers must
        // not add to it.
        List<Particle> uniqueParticles = Collections.emptyList();
        // A millis value of 0 means the emitter never stops emitting.
        if (accumulator >= emitterConfig.fraction && (emitterConfig.millis == 0L || elapsedTime < emitterConfig.millis)) {
            // The whole steps fit into the accumulator. For example, 0.05 / 0.02 gives 2
            // particles, and 0.01 is kept for the next frame.
            int count = (int) (accumulator / emitterConfig.fraction);
            uniqueParticles = new ArrayList<>();

            // IntRange is inclusive, so this runs count times.
            for (int i : new IntRange(1, count)) {
                emittedCount++;

                // The sizes, shapes and colors lists must each be non-empty, because
                // Random.nextInt(0) throws IllegalArgumentException.
                ParticleSize particleSize = particleSizeList.get(random.nextInt(particleSizeList.size()));

                Point2 point2 = resolvePoint(party.spawnArea, viewport);

                Vector2 cfVector2 = new Vector2(point2.x, point2.y);
                float rotationSpeed = 1f * interval * particleSize.base;

                // The result lies in [min, min * (1 + range)). For example, min 10 and range 0.5
                // give a value from 10 up to 15.
                float sizeFactor = random.nextFloat() * particleSize.range * particleSize.min + particleSize.min;

                Shape shape = shapeList.get(random.nextInt(shapeList.size()));
                if (shape instanceof Shape.DrawableShape) {
                    Shape.DrawableShape drawableShape = (Shape.DrawableShape) shape;

                    // mutate() on a fresh copy gives each particle its own drawable state. If the
                    // drawable has no constant state, the shared drawable is reused.
                    Drawable.ConstantState constantState = drawableShape.drawable.getConstantState();
                    Drawable clone = null;
                    if (constantState != null) {
                        Drawable newDrawable = constantState.newDrawable();
                        if (newDrawable != null) {
                            clone = newDrawable.mutate();
                        }
                    }
                    if (clone == null) {
                        clone = drawableShape.drawable;
                    }

                    shape = new Shape.DrawableShape(clone, drawableShape.tint);
                }

                int color = colorList.get(random.nextInt(colorList.size()));

                long lifeTime = party.lifetime;
                boolean fadeOut = party.fadeOut;

                // A maxSpeed of -1 fixes the speed at minSpeed. Otherwise min 2 and max 6 give a
                // speed in [2, 6).
                float speed = party.maxSpeed == -1f ? party.minSpeed : party.minSpeed + (party.maxSpeed - party.minSpeed) * random.nextFloat();

                double angle = party.spread == 0 ? party.direction : (party.direction - party.spread / 2) + random.nextDouble() * (party.spread / 2 + party.direction - (party.direction - party.spread / 2));
                angle = Math.toRadians(angle);
                Vector2 velocity = new Vector2((float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed);
                Vector2 acceleration = null;

                float rotationSpeedVariance = party.rotationSpeed;
                float rotationVariance = sampleVariance(party.variance) * party.variance.factorX;
                float scaleXVariance = sampleVariance(party.variance) * party.variance.factorY;


                // Mask 128 sets only bit 0x80, so the null acceleration becomes a zero vector.
                uniqueParticles.add(new Particle(cfVector2, color, rotationSpeed, sizeFactor, shape,
                        lifeTime, fadeOut, acceleration, velocity, rotationSpeedVariance, scaleXVariance, rotationVariance, interval, 128));
            }

            // Keeps only the leftover time below one step.
            accumulator %= emitterConfig.fraction;
        }

        // This is added after the emission check, so the first frame is always tested with
        // elapsedTime 0.
        elapsedTime += deltaTime * 1000;

        return uniqueParticles;
    }

    @Override
    public boolean isFinished() {
        // With millis 0 this never reports finished.
        return emitterConfig.millis > 0 && elapsedTime >= emitterConfig.millis;
    }

    public final Point2 resolvePoint(SpawnArea spawnArea, Rect viewport) {

        Point2 point2;
        if (spawnArea instanceof Point2) {
            point2 = new Point2(((Point2) spawnArea).x, ((Point2) spawnArea).y);
        } else if (spawnArea instanceof RelativeSize) {
            int width = viewport.width();
            point2 = new Point2(width * (float) ((RelativeSize) spawnArea).x, viewport.height() * (float) ((RelativeSize) spawnArea).y);
        } else if (spawnArea instanceof SpawnSegment) {

            Point2 p1 = resolvePoint(((SpawnSegment) spawnArea).min, viewport);

            Point2 p2 = resolvePoint(((SpawnSegment) spawnArea).max, viewport);

            p1 = new Point2(p1.x + random.nextFloat() * (p2.x - p1.x), p1.y + random.nextFloat() * (p2.y - p1.y));

            point2 = p1;
        } else throw new NoWhenBranchMatchedException();
        return point2;
    }

    public final float sampleVariance(Variance variance) {
        if (variance.enabled) {
            // v is uniform in [-1, 1), so the result is base ± range * base. For example, base 2
            // and range 0.5 give [1, 3).
            float v = random.nextFloat() * 2 - 1.0f;
            return (variance.range * variance.base * v + variance.base);
        }
        return 0.0f;
    }

    public ParticleEmitter(TimeSpan emitterConfig, float interval, Random random, int mask) {
        this.emitterConfig = emitterConfig;
        this.interval = interval;
        // Mask bit 4 replaces the given Random with a new one.
        this.random = (mask & 4) != 0 ? new Random() : random;
    }
}
