// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.BeginSignInResult.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class BeginSignInResult {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(10);
    public final android.app.PendingIntent pendingIntent;
    public BeginSignInResult(android.app.PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
