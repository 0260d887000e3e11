// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.ClearTokenRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class ClearTokenRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(12);
    public final String token;
    public final String sessionId;
    public ClearTokenRequest(String token, String sessionId) { this.token = token; this.sessionId = sessionId; }
}
