package com.samsung.android.sdk.health.data.helper;

public final class SdkVersion {

    public static final SdkVersion INSTANCE = new SdkVersion();

    public static final String getVersionName() {
        return "1.1.0";
    }

    /**
     * This code equals the literal fallback in AggregateRequestSupplier, so keep the two in step.
     */
    public static final int getVersionCode() {
        return 1010004;
    }
}
