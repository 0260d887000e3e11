// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.SignResponseData.
package com.google.android.gms.fido.u2f.api.common;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class SignResponseData {
    public final byte[] keyHandle;
    public final String clientDataString;
    public final byte[] signatureData;
    public final byte[] application;
    public SignResponseData(byte[] keyHandle, String clientDataString, byte[] signatureData, byte[] application) { this.keyHandle = keyHandle; this.clientDataString = clientDataString; this.signatureData = signatureData; this.application = application; }
}
