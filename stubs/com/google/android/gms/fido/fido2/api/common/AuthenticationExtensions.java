// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here and has no writeToParcel, unlike the Play services class, a safe parcelable
 * that writes each extension to a parcel.
 */
public class AuthenticationExtensions {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(26);
    public final FidoAppIdExtension fidoAppIdExtension;
    public final zzs zzsValue;
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    public final zzz zzzValue;
    public final zzab zzabValue;
    public final zzad zzadValue;
    public final zzu zzuValue;
    public final zzag zzagValue;
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    public final zzak zzakValue;
    public final zzaw zzawValue;
    public final zzai zzaiValue;
    public AuthenticationExtensions(FidoAppIdExtension fidoAppIdExtension, zzs zzsValue, UserVerificationMethodExtension userVerificationMethodExtension, zzz zzzValue, zzab zzabValue, zzad zzadValue, zzu zzuValue, zzag zzagValue, GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension, zzak zzakValue, zzaw zzawValue, zzai zzaiValue) { this.fidoAppIdExtension = fidoAppIdExtension; this.zzsValue = zzsValue; this.userVerificationMethodExtension = userVerificationMethodExtension; this.zzzValue = zzzValue; this.zzabValue = zzabValue; this.zzadValue = zzadValue; this.zzuValue = zzuValue; this.zzagValue = zzagValue; this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension; this.zzakValue = zzakValue; this.zzawValue = zzawValue; this.zzaiValue = zzaiValue; }
}
