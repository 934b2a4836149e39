package app.coins;

import config.EmitterParams;
import app.emitter.EmitterParamsBuilder;
import config.SpawnArea;
import app.particle.Duration;
import app.particle.TimeSpan;
import model.Shape;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Builds nine emitter setups once per instance. All of them share one shape list, one color list
 * and a lifetime of 130, and startConfetti chooses which ones to fire.
 */
public class ConfettiCelebration {
    // this class creates and stores confetti celebration animation "dynamic"
    public KonfettiView konfettiView;
    /**
     * Both spawners run for 250 ms and differ only in fraction, 1/700 for the sparse one and 1/400
     * for the dense one.
     */
    public TimeSpan sparseSpawner, denseSpawner;
    public EmitterParams leftCannonBurst, rightCannonBurst, leftSideBurst, rightSideBurst, topCenterBurst, upperLeftBurst, upperRightBurst, lowerRightBurst, lowerLeftBurst;
    public EmitterParams firstParty, secondParty, thirdParty, fourthParty, fifthParty, sixthParty, seventhParty;
    public Random random;
    public ConfettiCelebration(KonfettiView konfettiView)
    {
        this.konfettiView = konfettiView;
        sparseSpawner = new TimeSpan(new Duration(250, TimeUnit.MILLISECONDS));
        sparseSpawner.fraction = 1.0f / 700;
        denseSpawner = new TimeSpan(new Duration(250, TimeUnit.MILLISECONDS));
        denseSpawner.fraction = 1.0f / 400;
        // The cast fixes the list element type to Shape, so both singletons sit in one
        // List<Shape>.
        final List<Shape> shapes = Arrays.asList((Shape) Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
        final List<Integer> colors = Arrays.asList(16572810,16740973,16003181,11832815,3381606);
        EmitterParamsBuilder enigmaBuilder_1 = new EmitterParamsBuilder(sparseSpawner);
        // The cannon pair mirrors around 90 degrees, since 180 - (-65) = 245. It spawns at x 0.0
        // and x 1.0, both at y 0.8.
        enigmaBuilder_1.setAngle(-65);
        enigmaBuilder_1.setSpread(40);
        enigmaBuilder_1.setShapes(shapes);
        enigmaBuilder_1.setColors(colors);
        enigmaBuilder_1.setSpeed(5.0f, 65.0f);
        enigmaBuilder_1.setLifetime(130);
        enigmaBuilder_1.setSpawnArea(new SpawnArea.RelativePoint(0.0, 0.8));
        leftCannonBurst = enigmaBuilder_1.params;
        EmitterParamsBuilder enigmaBuilder_2 = new EmitterParamsBuilder(sparseSpawner);
        enigmaBuilder_2.setAngle(245);
        enigmaBuilder_2.setSpread(40);
        enigmaBuilder_2.setShapes(shapes);
        enigmaBuilder_2.setColors(colors);
        enigmaBuilder_2.setSpeed(5.0f, 65.0f);
        enigmaBuilder_2.setLifetime(130);
        enigmaBuilder_2.setSpawnArea(new SpawnArea.RelativePoint(1.0, 0.8));
        rightCannonBurst = enigmaBuilder_2.params;
        EmitterParamsBuilder enigmaBuilder_3 = new EmitterParamsBuilder(denseSpawner);
        // This pair mirrors the same way, 180 - 65 = 115, and spawns at x 0.1 and x 0.9 on y 0.0.
        enigmaBuilder_3.setAngle(65);
        enigmaBuilder_3.setSpread(45);
        enigmaBuilder_3.setShapes(shapes);
        enigmaBuilder_3.setColors(colors);
        enigmaBuilder_3.setSpeed(3.0f, 55.0f);
        enigmaBuilder_3.setLifetime(130);
        enigmaBuilder_3.setSpawnArea(new SpawnArea.RelativePoint(0.1, 0.0));
        leftSideBurst = enigmaBuilder_3.params;

        EmitterParamsBuilder enigmaBuilder_4 = new EmitterParamsBuilder(denseSpawner);
        enigmaBuilder_4.setAngle(115);;
        enigmaBuilder_4.setSpread(45);;
        enigmaBuilder_4.setShapes(shapes);
        enigmaBuilder_4.setColors(colors);
        enigmaBuilder_4.setSpeed(3.0f, 55.0f);
        enigmaBuilder_4.setLifetime(130);
        enigmaBuilder_4.setSpawnArea(new SpawnArea.RelativePoint(0.9, 0.0));
        rightSideBurst = enigmaBuilder_4.params;

        EmitterParamsBuilder enigmaBuilder_5 = new EmitterParamsBuilder(sparseSpawner);
        // No angle is set here, so the builder's default applies, and a 360 spread covers every
        // direction anyway.
        enigmaBuilder_5.setSpread(360);
        enigmaBuilder_5.setShapes(shapes);
        enigmaBuilder_5.setColors(colors);
        enigmaBuilder_5.setSpeed(0.0f, 30.0f);
        enigmaBuilder_5.setLifetime(130);
        enigmaBuilder_5.setSpawnArea(new SpawnArea.RelativePoint(0.5, 0.3));
        topCenterBurst = enigmaBuilder_5.params;

        EmitterParamsBuilder enigmaBuilder_6 = new EmitterParamsBuilder(sparseSpawner);
        // This emitter and the next point opposite ways (90 and 270) from y 0.0 and y 1.0. The
        // names do not follow these positions.
        enigmaBuilder_6.setAngle(90);
        enigmaBuilder_6.setSpread(100);
        enigmaBuilder_6.setShapes(shapes);
        enigmaBuilder_6.setColors(colors);
        enigmaBuilder_6.setSpeed(3.0f, 55.0f);
        enigmaBuilder_6.setLifetime(130);
        enigmaBuilder_6.setSpawnArea(new SpawnArea.RelativePoint(0.5, 0.0));
        upperLeftBurst = enigmaBuilder_6.params;
 
        EmitterParamsBuilder enigmaBuilder_7 = new EmitterParamsBuilder(sparseSpawner);
        enigmaBuilder_7.setAngle(270);
        enigmaBuilder_7.setSpread(100);
        enigmaBuilder_7.setShapes(shapes);
        enigmaBuilder_7.setColors(colors);
        enigmaBuilder_7.setSpeed(3.0f, 55.0f);
        enigmaBuilder_7.setLifetime(130);
        enigmaBuilder_7.setSpawnArea(new SpawnArea.RelativePoint(0.5, 1.0));
        upperRightBurst = enigmaBuilder_7.params;
 
        EmitterParamsBuilder enigmaBuilder_8 = new EmitterParamsBuilder(sparseSpawner);
        // This emitter and the next spread 360 from the left edge (x 0.0) and the right edge (x
        // 1.0) at mid height.
        enigmaBuilder_8.setAngle(0);
        enigmaBuilder_8.setSpread(360);
        enigmaBuilder_8.setShapes(shapes);
        enigmaBuilder_8.setColors(colors);
        enigmaBuilder_8.setSpeed(3.0f, 55.0f);
        enigmaBuilder_8.setLifetime(130);
        enigmaBuilder_8.setSpawnArea(new SpawnArea.RelativePoint(0.0, 0.5));
        lowerRightBurst = enigmaBuilder_8.params;
 
        EmitterParamsBuilder enigmaBuilder_9 = new EmitterParamsBuilder(sparseSpawner);
        enigmaBuilder_9.setAngle(180);
        enigmaBuilder_9.setSpread(360);
        enigmaBuilder_9.setShapes(shapes);
        enigmaBuilder_9.setColors(colors);
        enigmaBuilder_9.setSpeed(3.0f, 55.0f);
        enigmaBuilder_9.setLifetime(130);
        enigmaBuilder_9.setSpawnArea(new SpawnArea.RelativePoint(1.0, 0.5));
        lowerLeftBurst = enigmaBuilder_9.params;
 
        random = new Random();
        firstParty = leftCannonBurst; secondParty = rightCannonBurst; thirdParty = topCenterBurst; fourthParty = upperLeftBurst; fifthParty = upperRightBurst; sixthParty = lowerRightBurst; seventhParty = lowerLeftBurst;
    }
    /**
     * Type 2 passes the two cannon bursts to konfettiView.b, and type 3 passes seven bursts. Any
     * other value fires nothing.
     */
    public void startConfetti(int confettiType)
    {
        if (confettiType==2) konfettiView.b(leftCannonBurst, rightCannonBurst);
        else if (confettiType==3) konfettiView.b(leftCannonBurst, rightCannonBurst, topCenterBurst, upperLeftBurst, upperRightBurst, lowerRightBurst, lowerLeftBurst);
    }
}
