// Stand-in for the Samsung Health data SDK's base exception; the message is the SDK's error text.
package com.samsung.android.sdk.health.data.error;

public class HealthDataException extends Exception {
    public HealthDataException(Integer errorCode, String errorMessage) {
        super(errorMessage);
    }
}
