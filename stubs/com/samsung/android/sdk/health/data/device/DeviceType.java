// Stand-in for the Samsung Health data SDK's device type.
package com.samsung.android.sdk.health.data.device;

public interface DeviceType {
}
