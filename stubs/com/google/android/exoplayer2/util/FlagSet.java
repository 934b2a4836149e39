// Stand-in for ExoPlayer's FlagSet: a set of int flags.
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags, Object unused) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    /**
     * ExoPlayer first checks the index against size() and throws IndexOutOfBoundsException; here
     * the index goes straight to keyAt.
     */
    public int get(int index) {
        return flags.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlagSet) || ((FlagSet) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (get(i) != ((FlagSet) other).get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + get(i);
        }
        return hash;
    }
}
