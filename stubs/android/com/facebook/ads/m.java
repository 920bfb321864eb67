package com.facebook.ads;

/**
 * Stand-in for the ad network's banner sizes: c is the 50 dp high banner.
 */
public class m {
    public static final m c = new m(50);

    final int height;

    private m(int height) {
        this.height = height;
    }
}
