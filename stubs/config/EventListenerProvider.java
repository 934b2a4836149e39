// Stand-in for a UI library's module provider: the activity module's eventListener.
package config;

import inject.Provider;

public final class EventListenerProvider implements Provider<EventListener> {
    private final ActivityModule module;

    public EventListenerProvider(ActivityModule module) {
        this.module = module;
    }

    public EventListener get() {
        return module.eventListener;
    }
}
