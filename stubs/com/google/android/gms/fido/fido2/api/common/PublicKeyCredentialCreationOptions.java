// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and has no Builder or getters; its values sit
 * in public fields.
 */
public class PublicKeyCredentialCreationOptions {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(9);
    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final java.util.ArrayList parameters;
    public final Double timeoutSeconds;
    public final java.util.ArrayList excludeList;
    public final AuthenticatorSelectionCriteria authenticatorSelection;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String attestationConveyancePreference;
    public final AuthenticationExtensions extensions;
    public final String json;
    public final android.os.ResultReceiver resultReceiver;
    public PublicKeyCredentialCreationOptions(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, java.util.ArrayList parameters, Double timeoutSeconds, java.util.ArrayList excludeList, AuthenticatorSelectionCriteria authenticatorSelection, Integer requestId, TokenBinding tokenBinding, String attestationConveyancePreference, AuthenticationExtensions extensions, String json, android.os.ResultReceiver resultReceiver) { this.rp = rp; this.user = user; this.challenge = challenge; this.parameters = parameters; this.timeoutSeconds = timeoutSeconds; this.excludeList = excludeList; this.authenticatorSelection = authenticatorSelection; this.requestId = requestId; this.tokenBinding = tokenBinding; this.attestationConveyancePreference = attestationConveyancePreference; this.extensions = extensions; this.json = json; this.resultReceiver = resultReceiver; }
}
