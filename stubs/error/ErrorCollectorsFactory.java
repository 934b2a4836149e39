// Stand-in for a UI library's generated factory: builds a ErrorCollectors; one shared INSTANCE.
package error;

import inject.Provider;

public final class ErrorCollectorsFactory implements Provider<ErrorCollectors> {
    public ErrorCollectors get() {
        return new ErrorCollectors();
    }

    public static final class InstanceHolder {
        public static final ErrorCollectorsFactory INSTANCE = new ErrorCollectorsFactory();
    }
}
