/*
 * Three concrete kinds of area, each only holding coordinates; nothing here turns them into
 * pixels. SpawnSegment uses other areas as its two ends. For example, RelativePoint(0, 0) to
 * RelativePoint(1, 0) spans the top edge.
 */
package config;

/** Where a particle starts: a point in px, a point relative to the view size, or a random point between two areas. */
public abstract class SpawnArea {
    public static class AbsolutePoint extends SpawnArea {
        public final float x, y;

        public AbsolutePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class RelativePoint extends SpawnArea {
        public final double x, y;

        public RelativePoint(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class SpawnSegment extends SpawnArea {
        public final SpawnArea min, max;

        public SpawnSegment(SpawnArea min, SpawnArea max) {
            this.min = min;
            this.max = max;
        }
    }
}
