// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzav.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzav {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(12);
    public final int code;
    public final String value;

    public zzav(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
