package com.sdk.config;

/**
 * Stand-in for the ad SDK's configuration store: AdRequestBuilder only hands it on.
 */
public class ConfigStore {
}
