/*
 * Converts a Duration to whole milliseconds. ParticleEmitter also reads fraction as its emission
 * interval in seconds.
 */
package app.particle;

import java.util.concurrent.TimeUnit;

public final class TimeSpan {
    public long millis;
    public float fraction;


    public TimeSpan(Duration duration) {
        this.millis = TimeUnit.MILLISECONDS.convert(duration.duration, duration.timeUnit);
    }
}
