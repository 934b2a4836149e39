// Stand-in for Dagger's InstanceFactory: a provider of one given instance.
package dagger.internal;

import inject.Provider;

public final class InstanceFactory<T> implements Provider<T> {
    private final T instance;

    public InstanceFactory(T instance) {
        // Accepts null, unlike Dagger's create, which throws.
        this.instance = instance;
    }

    public T get() {
        return instance;
    }
}
