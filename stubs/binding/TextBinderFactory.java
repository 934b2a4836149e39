// Stand-in for a UI library's generated factory: builds a TextBinder from its providers.
package binding;

import inject.Provider;

public final class TextBinderFactory implements Provider<TextBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<view.ImageSource> imageSource;
    private final Provider<adapter.ViewAdapter> viewAdapter;
    private final Provider<Boolean> flagH;

    public TextBinderFactory(Provider<CommonBinder> commonBinder, Provider<view.ImageSource> imageSource, Provider<adapter.ViewAdapter> viewAdapter, Provider<Boolean> flagH) {
        this.commonBinder = commonBinder;
        this.imageSource = imageSource;
        this.viewAdapter = viewAdapter;
        this.flagH = flagH;
    }

    public TextBinder get() {
        return new TextBinder(commonBinder.get(), imageSource.get(), viewAdapter.get(), flagH.get());
    }
}
