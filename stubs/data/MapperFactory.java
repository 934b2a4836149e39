// Stand-in for a UI library's generated factory: builds a Mapper; one shared INSTANCE.
package data;

import inject.Provider;

public final class MapperFactory implements Provider<Mapper> {
    public Mapper get() {
        return new Mapper();
    }

    public static final class InstanceHolder {
        public static final MapperFactory INSTANCE = new MapperFactory();
    }
}
