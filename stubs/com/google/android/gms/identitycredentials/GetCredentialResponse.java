// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.GetCredentialResponse.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class GetCredentialResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(5);
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }
}
