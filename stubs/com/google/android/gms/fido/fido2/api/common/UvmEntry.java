// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.UvmEntry.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and lacks getters.
 */
public class UvmEntry {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(24);
    public final int userVerificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;
    public UvmEntry(int userVerificationMethod, short keyProtectionType, short matcherProtectionType) { this.userVerificationMethod = userVerificationMethod; this.keyProtectionType = keyProtectionType; this.matcherProtectionType = matcherProtectionType; }
}
