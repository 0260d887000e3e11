// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzaw.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzaw {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(18);
    public final String value;
    public zzaw(String value) { this.value = value; }
}
