package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network's settings: a(id) adds a test device, which is kept.
 */
public class k {
    static final List<String> testDevices = new ArrayList<>();

    public static void a(String deviceId) {
        testDevices.add(deviceId);
    }
}
