// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class SaveAccountLinkingTokenResult {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(17);
    public final android.app.PendingIntent pendingIntent;
    public SaveAccountLinkingTokenResult(android.app.PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
