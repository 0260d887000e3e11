// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SavePasswordResult.
package com.google.android.gms.auth.api.identity;

public class SavePasswordResult {
    public final android.app.PendingIntent pendingIntent;
    public SavePasswordResult(android.app.PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
