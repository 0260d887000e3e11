// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.GetSignInIntentRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public class GetSignInIntentRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(14);
    public final String serverClientId;
    public final String hostedDomain;
    public final String sessionId;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final int theme;
    public final java.util.ArrayList claims;
    public GetSignInIntentRequest(String serverClientId, String hostedDomain, String sessionId, String nonce, boolean requestVerifiedPhoneNumber, int theme, java.util.ArrayList claims) { this.serverClientId = serverClientId; this.hostedDomain = hostedDomain; this.sessionId = sessionId; this.nonce = nonce; this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber; this.theme = theme; this.claims = claims; }
}
