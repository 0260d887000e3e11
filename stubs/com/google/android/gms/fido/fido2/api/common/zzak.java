// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzak.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzak {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(8);
    public final byte[][] arrays;
    public zzak(byte[][] arrays) { this.arrays = arrays; }
}
