// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.PendingImportCredentialsHandle.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class PendingImportCredentialsHandle {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(7);
    public final android.app.PendingIntent pendingIntent;

    public PendingImportCredentialsHandle(android.app.PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
