// Stand-in for the Samsung Health data SDK's internal platform error.
package com.samsung.android.sdk.health.data.error;

public final class PlatformInternalException extends HealthDataException {
    public PlatformInternalException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
