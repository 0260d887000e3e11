// Stand-in for the Google Play services class com.google.android.gms.signin.internal.zai.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zai {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(7);
    public final int versionCode;
    public final com.google.android.gms.common.internal.zat zat;

    public zai(int versionCode, com.google.android.gms.common.internal.zat zat) {
        this.versionCode = versionCode;
        this.zat = zat;
    }
}
