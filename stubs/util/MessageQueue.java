// Stand-in for a supplier of a list; its ListProvider is a q9.Supplier (Supplier).
package util;

import java.util.List;

public interface MessageQueue {

    interface ListProvider extends q9.Supplier {
        @Override
        List get();
    }
}
