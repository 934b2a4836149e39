// Stand-in for a UI library's generated factory: builds a Preferences from its providers.
package di;

import inject.Provider;

public final class PreferencesFactory implements Provider<prefs.Preferences> {
    private final Provider<android.content.Context> context;
    private final Provider<prefs.Settings> settings;

    public PreferencesFactory(Provider<android.content.Context> context, Provider<prefs.Settings> settings) {
        this.context = context;
        this.settings = settings;
    }

    public prefs.Preferences get() {
        return new prefs.Preferences(context.get(), settings.get());
    }
}
