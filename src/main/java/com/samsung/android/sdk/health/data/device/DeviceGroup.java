/*
 * Lists the device categories used as a DeviceType, and every constant carries the same
 * SinceVersion minimum.
 */
package com.samsung.android.sdk.health.data.device;

import com.samsung.android.sdk.health.data.SinceVersion;

public enum DeviceGroup implements DeviceType {
    @SinceVersion(minRequired = 1000000)
    OTHER,
    @SinceVersion(minRequired = 1000000)
    MOBILE,
    @SinceVersion(minRequired = 1000000)
    WATCH,
    @SinceVersion(minRequired = 1000000)
    RING,
    @SinceVersion(minRequired = 1000000)
    BAND,
    @SinceVersion(minRequired = 1000000)
    ACCESSORY,
}
