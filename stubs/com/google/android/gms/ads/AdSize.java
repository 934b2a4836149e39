// Stand-in for AdMob's AdSize (no real library here).
package com.google.android.gms.ads;

public class AdSize {
    /** width and height in dp */
    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
