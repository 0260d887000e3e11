// Stand-in for the Google Play services class com.google.android.gms.signin.internal.zaa.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

public class zaa {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(5);
    public final int versionCode;
    public final int code;
    public final android.content.Intent intent;

    public zaa(int versionCode, int code, android.content.Intent intent) {
        this.versionCode = versionCode;
        this.code = code;
        this.intent = intent;
    }
}
