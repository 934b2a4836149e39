// Stand-in for Dagger's DelegateFactory: a placeholder in a dependency cycle; the component sets delegate later.
package dagger.internal;

import inject.Provider;

public final class DelegateFactory<T> implements Provider<T> {
    public Provider<T> delegate;

    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
