// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.ErrorResponseData.
package com.google.android.gms.fido.u2f.api.common;

public class ErrorResponseData {
    public final int errorCode;
    public final String errorMessage;
    public ErrorResponseData(int errorCode, String errorMessage) { this.errorCode = errorCode; this.errorMessage = errorMessage; }
}
