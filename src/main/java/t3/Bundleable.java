/*
 * Deprecated pair of contracts for writing an object to a Bundle and rebuilding it through a typed
 * Creator.
 */
package t3;

import android.os.Bundle;

@Deprecated
public interface Bundleable {

    public interface Creator<T extends Bundleable> {
        public T createFromBundle(Bundle bundle);
    }

    /**
     * Returns a Bundle; Creator.createFromBundle builds an instance from one.
     */
    Bundle toBundle();
}
