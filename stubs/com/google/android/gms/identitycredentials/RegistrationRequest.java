// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.RegistrationRequest.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable.
 */
public class RegistrationRequest {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(9);
    public final byte[] credentialBytes;
    public final byte[] matcherBytes;
    public final String type;
    public final String requestType;
    public final java.util.List protocolTypes;

    public RegistrationRequest(byte[] credentialBytes, byte[] matcherBytes, String type, String requestType, java.util.List protocolTypes) {
        this.credentialBytes = credentialBytes;
        this.matcherBytes = matcherBytes;
        this.type = type;
        this.requestType = requestType;
        this.protocolTypes = protocolTypes;
    }
}
