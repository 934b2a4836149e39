// Stand-in for Play Games' EventsClient (no real library here).
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.event.Events;

public class EventsClient extends GoogleApi<Games.GamesOptions> {
    public static final PendingResultUtil.ResultConverter<Events.LoadEventsResult, EventBuffer> EVENT_BUFFER_CONVERTER =
            result -> result.events;

    public EventsClient(Activity activity, Games.GamesOptions options) {
        super(activity, options);
    }
}
