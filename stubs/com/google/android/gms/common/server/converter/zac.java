// Stand-in for the Google Play services class com.google.android.gms.common.server.converter.zac.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

public class zac {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(16);
    public final int versionCode;
    public final int intValue;
    public final String stringValue;

    public zac(int versionCode, int intValue, String stringValue) {
        this.versionCode = versionCode;
        this.intValue = intValue;
        this.stringValue = stringValue;
    }
}
