// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzq.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzq {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(7);
    public final long value;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public zzq(long value, byte[] first, byte[] second, byte[] third) { this.value = value; this.first = first; this.second = second; this.third = third; }
}
