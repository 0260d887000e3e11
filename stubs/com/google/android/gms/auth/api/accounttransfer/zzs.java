// Stand-in for the Google Play services class com.google.android.gms.auth.api.accounttransfer.zzs.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public class zzs {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(28);
    public final int versionCode;
    public final java.util.ArrayList firstList;
    public final java.util.ArrayList secondList;
    public final java.util.ArrayList thirdList;
    public final java.util.ArrayList fourthList;
    public final java.util.ArrayList fifthList;

    public zzs(int versionCode, java.util.ArrayList firstList, java.util.ArrayList secondList, java.util.ArrayList thirdList, java.util.ArrayList fourthList, java.util.ArrayList fifthList) {
        this.versionCode = versionCode;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }
}
