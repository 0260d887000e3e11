// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.ClearRegistryRequest.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

public class ClearRegistryRequest {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(0);
}
