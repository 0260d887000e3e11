// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public class SaveAccountLinkingTokenRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(16);
    public final android.app.PendingIntent consentPendingIntent;
    public final String tokenType;
    public final String serviceId;
    public final java.util.ArrayList scopes;
    public final String sessionId;
    public final int theme;
    public SaveAccountLinkingTokenRequest(android.app.PendingIntent consentPendingIntent, String tokenType, String serviceId, java.util.ArrayList scopes, String sessionId, int theme) { this.consentPendingIntent = consentPendingIntent; this.tokenType = tokenType; this.serviceId = serviceId; this.scopes = scopes; this.sessionId = sessionId; this.theme = theme; }
}
