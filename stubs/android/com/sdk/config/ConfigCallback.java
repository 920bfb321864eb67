package com.sdk.config;

/**
 * Stand-in for the ad SDK's configuration callback: AdRequestBuilder only hands it on.
 */
public interface ConfigCallback {
}
