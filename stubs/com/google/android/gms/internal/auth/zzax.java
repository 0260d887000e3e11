// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzax.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzax {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(13);
    public final String value;

    public zzax(String value) {
        this.value = value;
    }
}
