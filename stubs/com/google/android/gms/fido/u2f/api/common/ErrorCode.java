// Stand-in for the Google Play services enum com.google.android.gms.fido.u2f.api.common.ErrorCode.
package com.google.android.gms.fido.u2f.api.common;

/** The error codes of the FIDO U2F JavaScript API. */
public enum ErrorCode {
    OK(0), OTHER_ERROR(1), BAD_REQUEST(2), CONFIGURATION_UNSUPPORTED(3), DEVICE_INELIGIBLE(4), TIMEOUT(5);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
