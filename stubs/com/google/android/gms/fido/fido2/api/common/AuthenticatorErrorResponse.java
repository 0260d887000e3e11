// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and lacks getters.
 */
public class AuthenticatorErrorResponse {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(2);
    public final int errorCode;
    public final int internalErrorCode;
    public final String errorMessage;
    public AuthenticatorErrorResponse(int errorCode, int internalErrorCode, String errorMessage) { this.errorCode = errorCode; this.internalErrorCode = internalErrorCode; this.errorMessage = errorMessage; }
}
