// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.RevokeAccessRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class RevokeAccessRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(15);
    public final java.util.ArrayList scopes;
    public final android.accounts.Account account;
    public final String sessionId;
    public RevokeAccessRequest(java.util.ArrayList scopes, android.accounts.Account account, String sessionId) { this.scopes = scopes; this.account = account; this.sessionId = sessionId; }
}
