// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SignInCredential.
package com.google.android.gms.auth.api.identity;

/**
 * Unlike Play services, this stub is not Parcelable and exposes public fields instead of getters
 * such as getId.
 */
public class SignInCredential {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(20);
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final android.net.Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;
    public final com.google.android.gms.fido.fido2.api.common.PublicKeyCredential publicKeyCredential;
    public SignInCredential(String id, String displayName, String givenName, String familyName, android.net.Uri profilePictureUri, String password, String googleIdToken, String phoneNumber, com.google.android.gms.fido.fido2.api.common.PublicKeyCredential publicKeyCredential) { this.id = id; this.displayName = displayName; this.givenName = givenName; this.familyName = familyName; this.profilePictureUri = profilePictureUri; this.password = password; this.googleIdToken = googleIdToken; this.phoneNumber = phoneNumber; this.publicKeyCredential = publicKeyCredential; }
}
