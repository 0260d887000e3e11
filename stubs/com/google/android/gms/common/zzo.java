// Stand-in for the Google Play services class com.google.android.gms.common.zzo.
package com.google.android.gms.common;

import android.os.Parcelable;

public class zzo {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(20);
    public final String name;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final android.os.IBinder binder;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public zzo(String name, boolean firstFlag, boolean secondFlag, android.os.IBinder binder, boolean thirdFlag, boolean fourthFlag) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.binder = binder;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }
}
