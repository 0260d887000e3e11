// Stand-in for the Google Play services class com.google.android.gms.common.server.response.SafeParcelResponse.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services safe parcelable.
 */
public class SafeParcelResponse {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(20);
    public final int versionCode;
    public final android.os.Parcel parcel;
    public final zan fieldMap;

    public SafeParcelResponse(int versionCode, android.os.Parcel parcel, zan fieldMap) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMap = fieldMap;
    }
}
