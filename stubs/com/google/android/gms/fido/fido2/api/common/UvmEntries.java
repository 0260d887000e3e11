// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.UvmEntries.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class UvmEntries {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(23);
    public final java.util.ArrayList entries;
    public UvmEntries(java.util.ArrayList entries) { this.entries = entries; }
}
