// Stand-in for Play services' PendingResultUtil (no real library here).
package com.google.android.gms.common.internal;

public class PendingResultUtil {
    public interface ResultConverter<R, T> {
        T convert(R result);
    }
}
