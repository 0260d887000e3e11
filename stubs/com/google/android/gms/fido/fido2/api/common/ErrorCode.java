// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.ErrorCode.
package com.google.android.gms.fido.fido2.api.common;

import fido.parcel2.UnknownErrorCodeException;

/** The WebAuthn errors that carry a DOMException code. */
public enum ErrorCode {
    NOT_SUPPORTED_ERR(9), INVALID_STATE_ERR(11), SECURITY_ERR(18), NETWORK_ERR(19), ABORT_ERR(20), TIMEOUT_ERR(23);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public static ErrorCode toErrorCode(int code) throws UnknownErrorCodeException {
        for (ErrorCode candidate : values()) {
            if (candidate.code == code) {
                return candidate;
            }
        }
        throw new UnknownErrorCodeException("Error code " + code + " is not supported");
    }
}
