package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's settings: addTestDevice(id) adds a test device, which is kept.
 */
public class AdSettings {
    static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceId) {
        // Only stored; in the SDK a test device is served test ads.
        testDevices.add(deviceId);
    }
}
