// Stand-in for the Google Play services class com.google.android.gms.common.zzs.
package com.google.android.gms.common;

import android.os.Parcelable;

public class zzs {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(22);
    public final String text;
    public final android.os.IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzs(String text, android.os.IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
