// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.CredentialOption.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable.
 */
public class CredentialOption {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(3);
    public final String typeName;
    public final android.os.Bundle requestBundle;
    public final android.os.Bundle queryBundle;
    public final String matcher;
    public final String requestType;
    public final String protocolType;

    public CredentialOption(String typeName, android.os.Bundle requestBundle, android.os.Bundle queryBundle, String matcher, String requestType, String protocolType) {
        this.typeName = typeName;
        this.requestBundle = requestBundle;
        this.queryBundle = queryBundle;
        this.matcher = matcher;
        this.requestType = requestType;
        this.protocolType = protocolType;
    }
}
