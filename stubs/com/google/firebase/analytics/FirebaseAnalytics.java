// Stand-in for FirebaseAnalytics (no real library here): keeps the logged events (name and params) and logs them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    static FirebaseAnalytics instance;

    /** every logged event, oldest first */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    public final zzee measurementClient = new zzee(events);

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        measurementClient.zza(name, params);
    }
}
