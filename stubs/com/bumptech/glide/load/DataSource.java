// Stand-in for Glide's DataSource (no real library here).
package com.bumptech.glide.load;

public enum DataSource {
    /**
     * Only REMOTE exists here; Glide also has local and cache sources.
     */
    REMOTE
}
