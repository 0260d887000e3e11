// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult.
package com.google.android.gms.auth.api.identity;

public class SaveAccountLinkingTokenResult {
    public final android.app.PendingIntent pendingIntent;
    public SaveAccountLinkingTokenResult(android.app.PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
