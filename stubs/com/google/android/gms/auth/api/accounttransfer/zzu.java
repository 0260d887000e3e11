// Stand-in for the Google Play services class com.google.android.gms.auth.api.accounttransfer.zzu.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public class zzu {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(29);
    public final java.util.HashSet indicators;
    public final int versionCode;
    public final zzw details;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public zzu(java.util.HashSet indicators, int versionCode, zzw details, String firstText, String secondText, String thirdText) {
        this.indicators = indicators;
        this.versionCode = versionCode;
        this.details = details;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
