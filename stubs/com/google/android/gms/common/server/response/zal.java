// Stand-in for the Google Play services class com.google.android.gms.common.server.response.zal.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

public class zal {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(19);
    public final int versionCode;
    public final String className;
    public final java.util.ArrayList fields;

    public zal(int versionCode, String className, java.util.ArrayList fields) {
        this.versionCode = versionCode;
        this.className = className;
        this.fields = fields;
    }
}
