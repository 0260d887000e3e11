// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.AuthorizationRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public class AuthorizationRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(8);
    public final java.util.ArrayList requestedScopes;
    public final String serverClientId;
    public final boolean serverAuthCodeRequested;
    public final boolean idTokenRequested;
    public final android.accounts.Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean forceCodeForRefreshToken;
    public final android.os.Bundle resourceParameters;
    public final boolean optOutIncludingGrantedScopes;
    public AuthorizationRequest(java.util.ArrayList requestedScopes, String serverClientId, boolean serverAuthCodeRequested, boolean idTokenRequested, android.accounts.Account account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, android.os.Bundle resourceParameters, boolean optOutIncludingGrantedScopes) { this.requestedScopes = requestedScopes; this.serverClientId = serverClientId; this.serverAuthCodeRequested = serverAuthCodeRequested; this.idTokenRequested = idTokenRequested; this.account = account; this.hostedDomain = hostedDomain; this.sessionId = sessionId; this.forceCodeForRefreshToken = forceCodeForRefreshToken; this.resourceParameters = resourceParameters; this.optOutIncludingGrantedScopes = optOutIncludingGrantedScopes; }
}
