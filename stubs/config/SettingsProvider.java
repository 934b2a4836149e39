// Stand-in for a UI library's module provider: the app module's settings.
package config;

import inject.Provider;

public final class SettingsProvider implements Provider<prefs.Settings> {
    private final AppModule module;

    public SettingsProvider(AppModule module) {
        this.module = module;
    }

    public prefs.Settings get() {
        return module.settings;
    }
}
