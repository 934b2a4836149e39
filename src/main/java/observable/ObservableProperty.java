/*
 * Holds a single value behind get and set calls that take a Kotlin property reference, with hooks
 * around each change. setValue asks beforeChange for permission and stores the new value only if
 * it returns true, then passes the old and new values to afterChange. Subclasses override the
 * hooks to veto a change or react to it. The default hooks accept every change and do nothing
 * else.
 */
package observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteAccessor<Object, V> {
    private V value;

    public ObservableProperty(V value) {
        this.value = value;
    }

    //------------------------------------------------------------------------------------------

    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) { Intrinsics.checkNotNullParameter(property, "property"); return true;  }

    public void afterChange(KProperty<?> property, V oldValue, V newValue) { Intrinsics.checkNotNullParameter(property, "property"); }

    //------------------------------------------------------------------------------------------

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;

        if (!beforeChange(property, oldValue, value)) return;

        this.value = value;
        afterChange(property, oldValue, value);
    }
}
