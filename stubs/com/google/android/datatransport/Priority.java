// Stand-in for the event store's Priority (datatransport; no library here); stored as its ordinal.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
