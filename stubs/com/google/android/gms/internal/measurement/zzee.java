// Stand-in for Firebase Analytics' measurement client (no real library here): keeps and logs events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.List;

public class zzee {
    public final List<Pair<String, Bundle>> events;

    public zzee(List<Pair<String, Bundle>> events) {
        this.events = events;
    }

    /** logEvent: kept (a copy of the params) and logged. */
    public void zza(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(Pair.create(name, copy));
        Log.d("FirebaseAnalytics", "Logging event: " + name + ", params: " + copy);
    }
}
