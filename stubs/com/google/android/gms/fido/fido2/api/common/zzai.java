// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzai.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzai {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(7);
    public final bytedata.ByteArrayWrapper first;
    public final bytedata.ByteArrayWrapper second;
    public final bytedata.ByteArrayWrapper third;
    public final int number;
    public zzai(bytedata.ByteArrayWrapper first, bytedata.ByteArrayWrapper second, bytedata.ByteArrayWrapper third, int number) { this.first = first; this.second = second; this.third = third; this.number = number; }
}
