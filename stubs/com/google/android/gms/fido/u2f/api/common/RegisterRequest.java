// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.RegisterRequest.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and lacks getters.
 */
public class RegisterRequest {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(24);
    public final int versionCode;
    public final String protocolVersion;
    public final byte[] challengeValue;
    public final String appId;
    public RegisterRequest(int versionCode, String protocolVersion, byte[] challengeValue, String appId) { this.versionCode = versionCode; this.protocolVersion = protocolVersion; this.challengeValue = challengeValue; this.appId = appId; }
}
