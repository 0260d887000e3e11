// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.Credential.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class Credential {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(2);
    public final String type;
    public final android.os.Bundle data;

    public Credential(String type, android.os.Bundle data) {
        this.type = type;
        this.data = data;
    }
}
