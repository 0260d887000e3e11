// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions.
package com.google.android.gms.fido.fido2.api.common;

/**
 * Unlike Play services, this stub isn't Parcelable; no getters.
 */
public class BrowserPublicKeyCredentialRequestOptions {
    public final PublicKeyCredentialRequestOptions options;
    public final android.net.Uri origin;
    public final byte[] clientDataHash;
    public BrowserPublicKeyCredentialRequestOptions(PublicKeyCredentialRequestOptions options, android.net.Uri origin, byte[] clientDataHash) { this.options = options; this.origin = origin; this.clientDataHash = clientDataHash; }
}
