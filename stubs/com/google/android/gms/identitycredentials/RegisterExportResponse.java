// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.RegisterExportResponse.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

public class RegisterExportResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(8);
}
