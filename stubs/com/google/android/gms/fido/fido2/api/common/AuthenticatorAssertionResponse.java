// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and has public fields, no getters.
 */
public class AuthenticatorAssertionResponse {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(0);
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;
    public AuthenticatorAssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) { this.keyHandle = keyHandle; this.clientDataJSON = clientDataJSON; this.authenticatorData = authenticatorData; this.signature = signature; this.userHandle = userHandle; }
}
