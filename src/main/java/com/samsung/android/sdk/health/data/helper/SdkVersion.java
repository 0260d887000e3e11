package com.samsung.android.sdk.health.data.helper;

public final class SdkVersion {

    public static final SdkVersion INSTANCE = new SdkVersion();

    public static final String getVersionName() {
        return "1.1.0";
    }

    /**
     * AggregateRequestSupplier falls back to this code when a data type has no version field.
     */
    public static final int getVersionCode() {
        return 1010004;
    }
}
