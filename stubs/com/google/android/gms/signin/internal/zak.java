// Stand-in for the Google Play services class com.google.android.gms.signin.internal.zak.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zak {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(8);
    public final int versionCode;
    public final com.google.android.gms.common.ConnectionResult connectionResult;
    public final com.google.android.gms.common.internal.zav zav;

    public zak(int versionCode, com.google.android.gms.common.ConnectionResult connectionResult, com.google.android.gms.common.internal.zav zav) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.zav = zav;
    }
}
