// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzag.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzag {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(6);
    public final String value;
    public zzag(String value) { this.value = value; }
}
