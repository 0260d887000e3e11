// Stand-in for the Samsung Health data SDK's marker of the SDK version a member first appeared in.
package com.samsung.android.sdk.health.data;

public @interface SinceVersion {
    int minRequired();
}
