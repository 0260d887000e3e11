// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredential.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and gives public fields in place of getters.
 */
public class PublicKeyCredential {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(10);
    public final String id;
    public final String type;
    public final byte[] rawId;
    public final AuthenticatorAttestationResponse attestationResponse;
    public final AuthenticatorAssertionResponse assertionResponse;
    public final AuthenticatorErrorResponse errorResponse;
    public final AuthenticationExtensionsClientOutputs clientExtensionResults;
    public final String authenticatorAttachment;
    public PublicKeyCredential(String id, String type, byte[] rawId, AuthenticatorAttestationResponse attestationResponse, AuthenticatorAssertionResponse assertionResponse, AuthenticatorErrorResponse errorResponse, AuthenticationExtensionsClientOutputs clientExtensionResults, String authenticatorAttachment) { this.id = id; this.type = type; this.rawId = rawId; this.attestationResponse = attestationResponse; this.assertionResponse = assertionResponse; this.errorResponse = errorResponse; this.clientExtensionResults = clientExtensionResults; this.authenticatorAttachment = authenticatorAttachment; }
}
