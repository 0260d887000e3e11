// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzz.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzz {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(2);
    public final boolean value;
    public zzz(boolean value) { this.value = value; }
}
