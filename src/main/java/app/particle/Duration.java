/*
 * Immutable value pairing an amount with a TimeUnit. Equality needs the same amount and the same
 * unit, so 1 SECONDS and 1000 MILLISECONDS are not equal. TimeSpan turns it into milliseconds.
 */
package app.particle;

import java.util.concurrent.TimeUnit;

public final class Duration {
    public Duration(long duration, TimeUnit timeUnit) {
        this.duration = duration;
        this.timeUnit = timeUnit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Duration)) {
            return false;
        }
        Duration that = (Duration) other;
        return this.duration == that.duration && this.timeUnit == that.timeUnit;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so values that are equal under equals also hash alike.
        return (Long.hashCode(this.duration) * 31) + this.timeUnit.hashCode();
    }

    @Override
    public String toString() {
        return "Emitter(duration=" + this.duration + ", timeUnit=" + this.timeUnit + ')';
    }

    public final long duration;

    public final TimeUnit timeUnit;
}
