// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and has no getters.
 */
public class AuthenticatorAttestationResponse {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(1);
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;
    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject, String[] transports) { this.keyHandle = keyHandle; this.clientDataJSON = clientDataJSON; this.attestationObject = attestationObject; this.transports = transports; }
}
