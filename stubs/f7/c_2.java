// Stand-in for Play services' DataBufferIterator (no real library here).
package f7;

import java.util.Iterator;

public class c_2<T> implements Iterator<T> {
    public final Iterator<T> items;

    public c_2(Iterable<T> buffer) {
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
