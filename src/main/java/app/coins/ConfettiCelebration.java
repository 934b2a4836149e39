/*
 * Builds a set of Konfetti emitter configurations once for each instance and fires a chosen group
 * of them on the given KonfettiView. The constructor turns each EmitterParamsBuilder into one
 * EmitterParams. All builders share the same shape list, the same color list and one of two 250 ms
 * TimeSpan spawners, so the bursts differ only in angle, spread, speed range and relative spawn
 * point. startConfetti then passes either two or seven of these bursts to konfettiView.start.
 * InformationDialogHelper creates an instance for each celebrating dialog and starts it after the
 * dialog is shown.
 */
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

public class ConfettiCelebration {
    // this class creates and stores confetti celebration animation "dynamic"
    public KonfettiView konfettiView;
    public TimeSpan sparseSpawner, denseSpawner;
    public EmitterParams leftCannonBurst, rightCannonBurst, leftSideBurst, rightSideBurst, topCenterBurst, upperLeftBurst, upperRightBurst, lowerRightBurst, lowerLeftBurst;
    public EmitterParams firstParty, secondParty, thirdParty, fourthParty, fifthParty, sixthParty, seventhParty;
    public Random random;
    public ConfettiCelebration(KonfettiView konfettiView)
    {
        this.konfettiView = konfettiView;
        // Both spawners last 250 ms and differ only in fraction: 1/700 here and 1/400 for the
        // dense one. Each spawner object is handed to several builders rather than created once
        // per builder.
        sparseSpawner = new TimeSpan(new Duration(250, TimeUnit.MILLISECONDS));
        sparseSpawner.fraction = 1.0f / 700;
        denseSpawner = new TimeSpan(new Duration(250, TimeUnit.MILLISECONDS));
        denseSpawner.fraction = 1.0f / 400;
        // Every builder receives the same two lists. Arrays.asList makes them fixed-size, so
        // adding or removing entries later throws.
        final List<Shape> shapes = Arrays.asList(Shape.Square.INSTANCE, Shape.Circle.INSTANCE);
        final List<Integer> colors = Arrays.asList(16572810,16740973,16003181,11832815,3381606);
        // Left cannon: it spawns at relative point (0.0, 0.8) with angle -65, 40 degrees of spread
        // and speeds from 5 to 65.
        EmitterParamsBuilder leftCannonBuilder = new EmitterParamsBuilder(sparseSpawner);
        leftCannonBuilder.setAngle(-65);
        leftCannonBuilder.setSpread(40);
        leftCannonBuilder.setShapes(shapes);
        leftCannonBuilder.setColors(colors);
        leftCannonBuilder.setSpeed(5.0f, 65.0f);
        leftCannonBuilder.setLifetime(130);
        leftCannonBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.0, 0.8));
        leftCannonBurst = leftCannonBuilder.params;
        // Mirror of the left cannon: x is 1.0 instead of 0.0, and the angle 245 equals 180 -
        // (-65), so the two cannons aim symmetrically with identical spread, speed and lifetime.
        EmitterParamsBuilder rightCannonBuilder = new EmitterParamsBuilder(sparseSpawner);
        rightCannonBuilder.setAngle(245);
        rightCannonBuilder.setSpread(40);
        rightCannonBuilder.setShapes(shapes);
        rightCannonBuilder.setColors(colors);
        rightCannonBuilder.setSpeed(5.0f, 65.0f);
        rightCannonBuilder.setLifetime(130);
        rightCannonBuilder.setSpawnArea(new SpawnArea.RelativePoint(1.0, 0.8));
        rightCannonBurst = rightCannonBuilder.params;
        // The two side bursts use the dense spawner, slower speeds (3 to 55) and 45 degrees of
        // spread. Their angles 65 and 115 mirror each other because 115 = 180 - 65, and so do
        // their x positions 0.1 and 0.9.
        EmitterParamsBuilder leftSideBuilder = new EmitterParamsBuilder(denseSpawner);
        leftSideBuilder.setAngle(65);
        leftSideBuilder.setSpread(45);
        leftSideBuilder.setShapes(shapes);
        leftSideBuilder.setColors(colors);
        leftSideBuilder.setSpeed(3.0f, 55.0f);
        leftSideBuilder.setLifetime(130);
        leftSideBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.1, 0.0));
        leftSideBurst = leftSideBuilder.params;

        EmitterParamsBuilder rightSideBuilder = new EmitterParamsBuilder(denseSpawner);
        rightSideBuilder.setAngle(115);
        rightSideBuilder.setSpread(45);
        rightSideBuilder.setShapes(shapes);
        rightSideBuilder.setColors(colors);
        rightSideBuilder.setSpeed(3.0f, 55.0f);
        rightSideBuilder.setLifetime(130);
        rightSideBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.9, 0.0));
        rightSideBurst = rightSideBuilder.params;

        // No angle is set for this burst, but its spread is 360. Its speeds start at 0, so some
        // particles barely leave (0.5, 0.3).
        EmitterParamsBuilder topCenterBuilder = new EmitterParamsBuilder(sparseSpawner);
        topCenterBuilder.setSpread(360);
        topCenterBuilder.setShapes(shapes);
        topCenterBuilder.setColors(colors);
        topCenterBuilder.setSpeed(0.0f, 30.0f);
        topCenterBuilder.setLifetime(130);
        topCenterBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.5, 0.3));
        topCenterBurst = topCenterBuilder.params;

        // upperLeft and upperRight share spread 100, speeds 3 to 55 and lifetime 130. They differ
        // in spawn point and angle: (0.5, 0.0) with angle 90 here, and (0.5, 1.0) with angle 270
        // below.
        EmitterParamsBuilder upperLeftBuilder = new EmitterParamsBuilder(sparseSpawner);
        upperLeftBuilder.setAngle(90);
        upperLeftBuilder.setSpread(100);
        upperLeftBuilder.setShapes(shapes);
        upperLeftBuilder.setColors(colors);
        upperLeftBuilder.setSpeed(3.0f, 55.0f);
        upperLeftBuilder.setLifetime(130);
        upperLeftBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.5, 0.0));
        upperLeftBurst = upperLeftBuilder.params;
 
        EmitterParamsBuilder upperRightBuilder = new EmitterParamsBuilder(sparseSpawner);
        upperRightBuilder.setAngle(270);
        upperRightBuilder.setSpread(100);
        upperRightBuilder.setShapes(shapes);
        upperRightBuilder.setColors(colors);
        upperRightBuilder.setSpeed(3.0f, 55.0f);
        upperRightBuilder.setLifetime(130);
        upperRightBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.5, 1.0));
        upperRightBurst = upperRightBuilder.params;
 
        // lowerRight and lowerLeft both use a 360 spread. They start from the middles of the
        // opposite side edges, (0.0, 0.5) and (1.0, 0.5), with angles 0 and 180.
        EmitterParamsBuilder lowerRightBuilder = new EmitterParamsBuilder(sparseSpawner);
        lowerRightBuilder.setAngle(0);
        lowerRightBuilder.setSpread(360);
        lowerRightBuilder.setShapes(shapes);
        lowerRightBuilder.setColors(colors);
        lowerRightBuilder.setSpeed(3.0f, 55.0f);
        lowerRightBuilder.setLifetime(130);
        lowerRightBuilder.setSpawnArea(new SpawnArea.RelativePoint(0.0, 0.5));
        lowerRightBurst = lowerRightBuilder.params;
 
        EmitterParamsBuilder lowerLeftBuilder = new EmitterParamsBuilder(sparseSpawner);
        lowerLeftBuilder.setAngle(180);
        lowerLeftBuilder.setSpread(360);
        lowerLeftBuilder.setShapes(shapes);
        lowerLeftBuilder.setColors(colors);
        lowerLeftBuilder.setSpeed(3.0f, 55.0f);
        lowerLeftBuilder.setLifetime(130);
        lowerLeftBuilder.setSpawnArea(new SpawnArea.RelativePoint(1.0, 0.5));
        lowerLeftBurst = lowerLeftBuilder.params;
 
        random = new Random();
        // The party fields are aliases: each holds the same EmitterParams object as the matching
        // burst field, not a copy.
        firstParty = leftCannonBurst; secondParty = rightCannonBurst; thirdParty = topCenterBurst; fourthParty = upperLeftBurst; fifthParty = upperRightBurst; sixthParty = lowerRightBurst; seventhParty = lowerLeftBurst;
    }
    /**
     * Type 2 passes the two cannon bursts to konfettiView.start, and type 3 passes seven bursts. Any
     * other value fires nothing.
     */
    public void startConfetti(int confettiType)
    {
        if (confettiType==2) konfettiView.start(leftCannonBurst, rightCannonBurst);
        else if (confettiType==3) konfettiView.start(leftCannonBurst, rightCannonBurst, topCenterBurst, upperLeftBurst, upperRightBurst, lowerRightBurst, lowerLeftBurst);
    }
}
