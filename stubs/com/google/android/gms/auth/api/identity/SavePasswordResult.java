// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SavePasswordResult.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class SavePasswordResult {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(19);
    public final android.app.PendingIntent pendingIntent;
    public SavePasswordResult(android.app.PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
