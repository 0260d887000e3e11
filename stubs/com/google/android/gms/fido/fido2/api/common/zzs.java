// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzs {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(8);
    public final java.util.ArrayList entries;
    public zzs(java.util.ArrayList entries) { this.entries = entries; }
}
