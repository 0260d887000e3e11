// Stand-in for the Google Play services class com.google.android.gms.auth.AccountChangeEventsResponse.
package com.google.android.gms.auth;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class AccountChangeEventsResponse {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(24);
    public final int versionCode;
    public final java.util.ArrayList events;

    public AccountChangeEventsResponse(int versionCode, java.util.ArrayList events) {
        this.versionCode = versionCode;
        this.events = events;
    }
}
