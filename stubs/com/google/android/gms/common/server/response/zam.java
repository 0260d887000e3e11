// Stand-in for the Google Play services class com.google.android.gms.common.server.response.zam.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public class zam {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(17);
    public final int versionCode;
    public final String key;
    public final FastJsonResponse.Field field;

    public zam(int versionCode, String key, FastJsonResponse.Field field) {
        this.versionCode = versionCode;
        this.key = key;
        this.field = field;
    }
}
