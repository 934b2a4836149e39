/*
 * Get and set contract for a value addressed by an owner object and a Kotlin property reference.
 */
package observable;

import kotlin.reflect.KProperty;

public interface ReadWriteAccessor<T, V> {
    V getValue(T thisRef, KProperty<?> property);
    void setValue(T thisRef, KProperty<?> property, V value);

}
