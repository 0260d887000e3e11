// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzaz.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzaz {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(14);
    public final String value;
    public final byte[] bytes;

    public zzaz(String value, byte[] bytes) {
        this.value = value;
        this.bytes = bytes;
    }
}
