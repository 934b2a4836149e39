/*
 * Turns frame time into batches of new particles. Each emit call adds the frame's seconds to an
 * accumulator and creates one particle per whole emission interval (emitterConfig.fraction) while
 * the span lasts, keeping the remainder for the next call. Every particle draws its size, shape,
 * color, spawn point, speed, angle and rotation speeds from the shared Random, with help from
 * resolvePoint and sampleVariance. elapsedTime, in milliseconds, drives both the span check and
 * isFinished, and a span of 0 ms never finishes.
 */
package app.particle;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import config.EmitterParams;
import config.SpawnArea;
import config.SpawnArea.AbsolutePoint;
import config.SpawnArea.RelativePoint;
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

public final class ParticleEmitter extends Emitter {
    public final TimeSpan emitterConfig;
    public final float pixelDensity;
    public final Random random;
    /**
     * Milliseconds since the first emit call. It is added after the span check, so a frame that
     * starts before the span's end still emits.
     */
    public float elapsedTime;
    public float accumulator;
    public int emittedCount;


    @Override
    public List<Particle> emit(float deltaSeconds, EmitterParams party, Rect viewport) {
        final float deltaTime = deltaSeconds;
        accumulator += deltaTime;

        final float timeSpanSeconds = emitterConfig.millis / 1000f;
        // On the first frame report a deltaTime of at most timeSpan.
        if (elapsedTime == 0f && deltaTime > timeSpanSeconds) {
            // For example, a first frame of 5 s against a 2 s span is cut to 2 s, which caps the
            // first batch.
            accumulator = timeSpanSeconds;
        }

        List<ParticleSize> particleSizeList = party.sizes;
        List<Shape> shapeList = party.shapes;
        List<Integer> colorList = party.colors;


        List<Particle> particles = Collections.emptyList();
        // A millis of 0 means no time limit; otherwise emission stops once elapsedTime reaches the
        // span.
        if (accumulator >= emitterConfig.fraction && (emitterConfig.millis == 0L || elapsedTime < emitterConfig.millis)) {
            // Counts the whole intervals in the accumulator, e.g. 0.25 s with a 0.1 s fraction
            // gives 2 particles.
            int count = (int) (accumulator / emitterConfig.fraction);
            particles = new ArrayList<>();

            for (int i : new IntRange(1, count)) {
                emittedCount++;

                // nextInt throws IllegalArgumentException for an empty list, so sizes, shapes and
                // colors each need at least one entry.
                ParticleSize particleSize = particleSizeList.get(random.nextInt(particleSizeList.size()));

                AbsolutePoint point = resolvePoint(party.spawnArea, viewport);

                Vector2 location = new Vector2(point.x, point.y);
                // Converts dp to pixels, e.g. 8 dp at density 2.5 gives 20 px.
                float width = 1f * pixelDensity * particleSize.sizeInDp;

                // The result lies in [mass, mass * (1 + massVariance)). For example, mass 10 and
                // massVariance 0.5 give a value from 10 up to 15.
                float mass = random.nextFloat() * particleSize.massVariance * particleSize.mass + particleSize.mass;

                Shape shape = shapeList.get(random.nextInt(shapeList.size()));
                if (shape instanceof Shape.DrawableShape) {
                    Shape.DrawableShape drawableShape = (Shape.DrawableShape) shape;

                    // A mutated copy from the constant state lets each particle change its own
                    // drawable without touching the shared one; without a constant state the
                    // original is reused.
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

                // A maxSpeed of -1 fixes the speed at minSpeed; otherwise it is uniform in
                // [minSpeed, maxSpeed), e.g. 10 and 30 give 10 + 20 * r.
                float speed = party.maxSpeed == -1f ? party.minSpeed : party.minSpeed + (party.maxSpeed - party.minSpeed) * random.nextFloat();

                // The range starts at direction - spread / 2 and its width reduces to two halves
                // of spread, e.g. direction 90 and spread 60 give degrees in [60, 120).
                double angle = party.spread == 0 ? party.direction : (party.direction - party.spread / 2) + random.nextDouble() * (party.spread / 2 + party.direction - (party.direction - party.spread / 2));
                angle = Math.toRadians(angle);
                Vector2 velocity = new Vector2((float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed);
                Vector2 acceleration = null;

                float damping = party.damping;
                float rotationSpeed2D = sampleVariance(party.variance) * party.variance.multiplier2D;
                float rotationSpeed3D = sampleVariance(party.variance) * party.variance.multiplier3D;


                // Mask 128 is Particle's acceleration bit, so the null acceleration becomes a zero
                // vector.
                particles.add(new Particle(location, color, width, mass, shape,
                        lifeTime, fadeOut, acceleration, velocity, damping, rotationSpeed3D, rotationSpeed2D, pixelDensity, 128));
            }

            // Keeps the leftover, 0.05 s in the example above, for the next call.
            accumulator %= emitterConfig.fraction;
        }

        elapsedTime += deltaSeconds * 1000;

        return particles;
    }

    @Override
    public boolean isFinished() {
        return emitterConfig.millis > 0 && elapsedTime >= emitterConfig.millis;
    }

    public final AbsolutePoint resolvePoint(SpawnArea spawnArea, Rect viewport) {

        AbsolutePoint point;
        if (spawnArea instanceof AbsolutePoint) {
            point = new AbsolutePoint(((AbsolutePoint) spawnArea).x, ((AbsolutePoint) spawnArea).y);
        } else if (spawnArea instanceof RelativePoint) {
            // Relative coordinates scale the viewport size, e.g. (0.5, 0.25) in a 1080 x 1920
            // viewport gives (540, 480).
            point = new AbsolutePoint(viewport.width() * (float) ((RelativePoint) spawnArea).x, viewport.height() * (float) ((RelativePoint) spawnArea).y);
        } else if (spawnArea instanceof SpawnSegment) {

            AbsolutePoint p1 = resolvePoint(((SpawnSegment) spawnArea).min, viewport);

            AbsolutePoint p2 = resolvePoint(((SpawnSegment) spawnArea).max, viewport);

            // x and y use separate random factors, so the point may fall anywhere in the box
            // spanned by the two ends, not only on the line between them.
            point = new AbsolutePoint(p1.x + random.nextFloat() * (p2.x - p1.x), p1.y + random.nextFloat() * (p2.y - p1.y));
        } else throw new NoWhenBranchMatchedException();
        return point;
    }

    public final float sampleVariance(Variance variance) {
        // Returns base * (1 + range * v) with v in [-1, 1), e.g. base 2 and range 0.5 give [1, 3).
        // Disabled variance gives 0, so that particle does not rotate.
        if (variance.enabled) {
            float v = random.nextFloat() * 2 - 1.0f;
            return (variance.range * variance.base * v + variance.base);
        }
        return 0.0f;
    }

    public ParticleEmitter(TimeSpan emitterConfig, float pixelDensity, Random random, int mask) {
        this.emitterConfig = emitterConfig;
        this.pixelDensity = pixelDensity;
        // Mask bit 4 ignores the given Random and creates a fresh one.
        this.random = (mask & 4) != 0 ? new Random() : random;
    }
}
