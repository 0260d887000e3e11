// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzab.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzab {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(3);
    public final long value;
    public zzab(long value) { this.value = value; }
}
