// Stand-in for the Google Play services class com.google.android.gms.auth.api.accounttransfer.DeviceMetaData.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

/**
 * Unlike Play services' class, this stub does not implement Parcelable.
 */
public class DeviceMetaData {
    public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(1);
    public final int versionCode;
    public final boolean lockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean challengeAllowed;
    public DeviceMetaData(int versionCode, boolean lockScreenSolved, long minAgeOfLockScreen, boolean challengeAllowed) { this.versionCode = versionCode; this.lockScreenSolved = lockScreenSolved; this.minAgeOfLockScreen = minAgeOfLockScreen; this.challengeAllowed = challengeAllowed; }
}
