// Stand-in for a UI library's activity-level module: the values its providers hand out.
package config;

import java.util.List;

public final class ActivityModule {
    public ActionHandler actionHandler;
    public Tracker tracker;
    public EventListener eventListener;
    public Logger logger;
    public StateStore stateStore;
    public Loader loader;
    public ExtensionHandler extensionHandler;
    public List<? extends extension.Extension> extensions;
    public adapter.ViewAdapter viewAdapter;
    public navigation.ViewModel.Factory viewModelFactory;
    public image.ImageLoader imageLoader, fallbackImageLoader;
    public font.TypefaceSource typefaceSource;
    public boolean flag, flagA, flagB, flagC, flagD, flagE, flagF, flagG, flagH, flagI, flagJ;
}
