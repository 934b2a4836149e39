package observable;

import re.h_2;

/**
 * Reads and writes a value V for a given owner reference and property.
 */
public interface ReadWriteAccessor<T, V> {
    V getValue(T thisRef, h_2<?> property);
    void setValue(T thisRef, h_2<?> property, V value);

}
