// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.RegisterResponseData.
package com.google.android.gms.fido.u2f.api.common;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class RegisterResponseData {
    public final String protocolVersion;
    public final String clientDataString;
    public final byte[] registerData;
    public RegisterResponseData(String protocolVersion, String clientDataString, byte[] registerData) { this.protocolVersion = protocolVersion; this.clientDataString = clientDataString; this.registerData = registerData; }
}
