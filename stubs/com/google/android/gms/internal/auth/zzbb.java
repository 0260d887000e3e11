// Stand-in for the Google Play services class com.google.android.gms.internal.auth.zzbb.
package com.google.android.gms.internal.auth;

import android.os.Parcelable;

public class zzbb {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(15);
    public final String value;
    public final android.app.PendingIntent pendingIntent;

    public zzbb(String value, android.app.PendingIntent pendingIntent) {
        this.value = value;
        this.pendingIntent = pendingIntent;
    }
}
