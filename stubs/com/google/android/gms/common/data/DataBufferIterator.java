// Stand-in for Play services' DataBufferIterator (no real library here).
package com.google.android.gms.common.data;

import java.util.Iterator;

public class DataBufferIterator<T> implements Iterator<T> {
    public final Iterator<T> items;

    public DataBufferIterator(Iterable<T> buffer) {
        items = buffer.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public T next() {
        return items.next();
    }
}
