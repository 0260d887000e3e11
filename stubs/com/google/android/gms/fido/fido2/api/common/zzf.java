// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzf.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzf {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(28);
    public final bytedata.ByteArrayWrapper first;
    public final bytedata.ByteArrayWrapper second;
    public zzf(bytedata.ByteArrayWrapper first, bytedata.ByteArrayWrapper second) { this.first = first; this.second = second; }
}
