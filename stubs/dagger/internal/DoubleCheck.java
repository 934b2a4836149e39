// Stand-in for Dagger's DoubleCheck: creates its value once (thread-safe) and then returns that one.
package dagger.internal;

import inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // There is no reentrancy check here; Dagger's DoubleCheck throws when a
                    // recursive get stored a different value.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
