// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzbw.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzbw {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(16);
    public final int code;
    public final String value;

    public zzbw(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
