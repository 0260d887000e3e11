// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzad.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzad {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(4);
    public final boolean value;
    public zzad(boolean value) { this.value = value; }
}
