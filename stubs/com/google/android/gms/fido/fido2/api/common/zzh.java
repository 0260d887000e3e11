// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzh.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzh {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(29);
    public final boolean value;
    public final bytedata.ByteArrayWrapper bytes;
    public zzh(boolean value, bytedata.ByteArrayWrapper bytes) { this.value = value; this.bytes = bytes; }
}
