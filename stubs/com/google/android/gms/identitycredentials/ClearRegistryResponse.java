// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.ClearRegistryResponse.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

public class ClearRegistryResponse {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(1);
    public final boolean flag;

    public ClearRegistryResponse(boolean flag) {
        this.flag = flag;
    }
}
