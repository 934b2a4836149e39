// Stand-in for a UI library's preferences: holds what it was built from.
package prefs;

public final class Preferences {
    public final android.content.Context context;
    public final Settings settings;

    public Preferences(android.content.Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
