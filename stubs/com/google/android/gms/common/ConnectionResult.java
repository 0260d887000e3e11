// Stand-in for the Google Play services class com.google.android.gms.common.ConnectionResult.
package com.google.android.gms.common;

import android.os.Parcelable;

/**
 * Unlike Play services' class, this stub does not implement Parcelable.
 */
public class ConnectionResult {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(18);
    public final int version;
    public final int statusCode;
    public final android.app.PendingIntent resolution;
    public final String message;

    public ConnectionResult(int version, int statusCode, android.app.PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
