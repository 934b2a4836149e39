// Stand-in for a UI library's generated factory: builds a Preloader; one shared INSTANCE.
package preload;

import inject.Provider;

public final class PreloaderFactory implements Provider<Preloader> {
    public Preloader get() {
        return new Preloader();
    }

    public static final class InstanceHolder {
        public static final PreloaderFactory INSTANCE = new PreloaderFactory();
    }
}
