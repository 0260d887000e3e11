// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class AuthenticationExtensionsCredPropsOutputs {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(27);
    public final boolean isDiscoverableCredential;
    public AuthenticationExtensionsCredPropsOutputs(boolean isDiscoverableCredential) { this.isDiscoverableCredential = isDiscoverableCredential; }
}
