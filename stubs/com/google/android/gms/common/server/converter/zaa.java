// Stand-in for the Google Play services class com.google.android.gms.common.server.converter.zaa.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public class zaa {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(14);
    public final int versionCode;
    public final StringToIntConverter converter;

    public zaa(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }
}
