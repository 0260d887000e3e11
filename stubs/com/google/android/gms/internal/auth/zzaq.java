// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzaq.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzaq {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(11);
    public final String value;

    public zzaq(String value) {
        this.value = value;
    }
}
