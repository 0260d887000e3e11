// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SavePasswordRequest.
package com.google.android.gms.auth.api.identity;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class SavePasswordRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(18);
    public final SignInPassword signInPassword;
    public final String sessionId;
    public final int theme;
    public SavePasswordRequest(SignInPassword signInPassword, String sessionId, int theme) { this.signInPassword = signInPassword; this.sessionId = sessionId; this.theme = theme; }
}
