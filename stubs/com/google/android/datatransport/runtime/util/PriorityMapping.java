// Stand-in for the event store's PriorityMapping (datatransport; no library here).
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public class PriorityMapping {
    public static Priority valueOf(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
