package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: an error and its message.
 */
public class AdError {
    /**
     * No error code is kept, unlike the SDK's AdError, which also has getErrorCode.
     */
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
