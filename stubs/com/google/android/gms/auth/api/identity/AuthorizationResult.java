// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.AuthorizationResult.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public class AuthorizationResult {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(9);
    public final String serverAuthCode;
    public final String accessToken;
    public final String idToken;
    public final java.util.ArrayList grantedScopes;
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount;
    public final android.app.PendingIntent pendingIntent;
    public AuthorizationResult(String serverAuthCode, String accessToken, String idToken, java.util.ArrayList grantedScopes, com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount, android.app.PendingIntent pendingIntent) { this.serverAuthCode = serverAuthCode; this.accessToken = accessToken; this.idToken = idToken; this.grantedScopes = grantedScopes; this.googleSignInAccount = googleSignInAccount; this.pendingIntent = pendingIntent; }
}
