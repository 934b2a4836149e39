// Stand-in for a UI library's module provider: the activity module's tracker.
package config;

import inject.Provider;

public final class TrackerProvider implements Provider<Tracker> {
    private final ActivityModule module;

    public TrackerProvider(ActivityModule module) {
        this.module = module;
    }

    public Tracker get() {
        return module.tracker;
    }
}
