// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.GetCredentialRequest.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable.
 */
public class GetCredentialRequest {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(4);
    public final java.util.ArrayList options;
    public final android.os.Bundle requestBundle;
    public final String origin;
    public final android.os.ResultReceiver resultReceiver;

    public GetCredentialRequest(java.util.ArrayList options, android.os.Bundle requestBundle, String origin, android.os.ResultReceiver resultReceiver) {
        this.options = options;
        this.requestBundle = requestBundle;
        this.origin = origin;
        this.resultReceiver = resultReceiver;
    }
}
