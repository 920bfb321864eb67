package com.sdk.config;

/**
 * Stand-in for the ad SDK's configuration entry: AdRequestBuilder only hands a list of them on.
 */
public class ConfigEntry {
}
