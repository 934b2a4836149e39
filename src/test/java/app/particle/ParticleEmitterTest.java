/*
 * Checks that a spawn segment running from an absolute point to a point given as a fraction of the
 * bounds always yields positions between its two ends.
 */
package app.particle;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import config.SpawnArea;

import static org.junit.Assert.*;

/** The confetti engine's spawn areas. */
@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {

    @Test
    public void segmentSpawnsBetweenItsTwoEnds() {
        ParticleEmitter emitter = new ParticleEmitter(null, 1f, new Random(1), 0);
        SpawnArea segment = new SpawnArea.SpawnSegment(new SpawnArea.AbsolutePoint(10, 20), new SpawnArea.RelativePoint(0.5, 0.5));

        // Relative (0.5, 0.5) in a 200 by 100 rect resolves to (100, 50), so with the other end at
        // (10, 20) each coordinate must fall in that span, whatever the seeded Random picks.
        SpawnArea.AbsolutePoint p = emitter.resolvePoint(segment, new Rect(0, 0, 200, 100));
        assertTrue(p.x >= 10 && p.x <= 100);
        assertTrue(p.y >= 20 && p.y <= 50);
    }
}
