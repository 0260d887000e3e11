// Stand-in for the Samsung Health data SDK's error that the user can resolve in the health platform (install, update, agree).
package com.samsung.android.sdk.health.data.error;

public final class ResolvablePlatformException extends HealthDataException {
    public ResolvablePlatformException(int errorCode, String errorMessage, boolean hasResolution) {
        super(errorCode, errorMessage);
    }
}
