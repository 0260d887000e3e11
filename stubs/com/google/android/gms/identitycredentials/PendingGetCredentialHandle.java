// Stand-in for the Google Play services class com.google.android.gms.identitycredentials.PendingGetCredentialHandle.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class PendingGetCredentialHandle {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(6);
    public final android.app.PendingIntent pendingIntent;

    public PendingGetCredentialHandle(android.app.PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
