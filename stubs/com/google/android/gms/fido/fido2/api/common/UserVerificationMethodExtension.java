// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class UserVerificationMethodExtension {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(21);
    public final boolean uvm;
    public UserVerificationMethodExtension(boolean uvm) { this.uvm = uvm; }
}
