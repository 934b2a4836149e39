// Stand-in for a supplier of a list; its ListProvider is a q9.q_2 (Supplier).
package util;

import java.util.List;

public interface MessageQueue {

    interface ListProvider extends q9.q_2 {
        @Override
        List get();
    }
}
