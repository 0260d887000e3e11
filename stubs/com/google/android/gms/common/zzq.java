// Stand-in for the Google Play services class com.google.android.gms.common.zzq.
package com.google.android.gms.common;

import android.os.Parcelable;

public class zzq {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(21);
    public final int firstNumber;
    public final int secondNumber;
    public final String text;
    public final boolean flag;

    public zzq(int firstNumber, int secondNumber, String text, boolean flag) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.text = text;
        this.flag = flag;
    }
}
