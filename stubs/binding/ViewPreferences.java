// Stand-in for a UI library's view preferences: holds what it was built from.
package binding;

public final class ViewPreferences {
    public final prefs.Preferences preferences;
    public final Boolean flagC;
    public final Boolean flagD;

    public ViewPreferences(prefs.Preferences preferences, Boolean flagC, Boolean flagD) {
        this.preferences = preferences;
        this.flagC = flagC;
        this.flagD = flagD;
    }
}
