// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and has no Builder or getters; its values sit
 * in public fields.
 */
public class PublicKeyCredentialRequestOptions {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(13);
    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final java.util.ArrayList allowList;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String userVerification;
    public final AuthenticationExtensions extensions;
    public final Long longRequestId;
    public final String json;
    public final android.os.ResultReceiver resultReceiver;
    public PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, java.util.ArrayList allowList, Integer requestId, TokenBinding tokenBinding, String userVerification, AuthenticationExtensions extensions, Long longRequestId, String json, android.os.ResultReceiver resultReceiver) { this.challenge = challenge; this.timeoutSeconds = timeoutSeconds; this.rpId = rpId; this.allowList = allowList; this.requestId = requestId; this.tokenBinding = tokenBinding; this.userVerification = userVerification; this.extensions = extensions; this.longRequestId = longRequestId; this.json = json; this.resultReceiver = resultReceiver; }
}
