// Stand-in for a UI library's generated factory: builds a IdGenerator; one shared INSTANCE.
package view;

import inject.Provider;

public final class IdGeneratorFactory implements Provider<IdGenerator> {
    public IdGenerator get() {
        return new IdGenerator();
    }

    public static final class InstanceHolder {
        public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();
    }
}
