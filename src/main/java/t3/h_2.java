package t3;

import android.os.Bundle;

@Deprecated
public interface h_2 {

    public interface a_2<T extends h_2> {
        public T fromBundle_2(Bundle bundle);
    }

    /**
     * Returns a Bundle; a_2.fromBundle_2 builds an instance from one.
     */
    Bundle c();
}
