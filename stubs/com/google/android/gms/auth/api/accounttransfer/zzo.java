// Stand-in for the Google Play services class com.google.android.gms.auth.api.accounttransfer.zzo.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public class zzo {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(27);
    public final java.util.HashSet indicators;
    public final int versionCode;
    public final java.util.ArrayList entries;
    public final int status;
    public final zzs progress;

    public zzo(java.util.HashSet indicators, int versionCode, java.util.ArrayList entries, int status, zzs progress) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.entries = entries;
        this.status = status;
        this.progress = progress;
    }
}
