// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services safe parcelable with writeToParcel.
 */
public class AuthenticationExtensionsClientOutputs {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(25);
    public final UvmEntries uvmEntries;
    public final zzf zzfValue;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final zzh zzhValue;
    public final String json;
    public AuthenticationExtensionsClientOutputs(UvmEntries uvmEntries, zzf zzfValue, AuthenticationExtensionsCredPropsOutputs credProps, zzh zzhValue, String json) { this.uvmEntries = uvmEntries; this.zzfValue = zzfValue; this.credProps = credProps; this.zzhValue = zzhValue; this.json = json; }
}
