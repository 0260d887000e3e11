// Stand-in for the Google Play services class com.google.android.gms.auth.api.signin.internal.SignInConfiguration.
package com.google.android.gms.auth.api.signin.internal;

/**
 * Not Parcelable here, unlike the Play services safe parcelable.
 */
public class SignInConfiguration {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(27);
    public final String consumerPkgName;
    public final com.google.android.gms.auth.api.signin.GoogleSignInOptions googleSignInOptions;
    public SignInConfiguration(String consumerPkgName, com.google.android.gms.auth.api.signin.GoogleSignInOptions googleSignInOptions) { this.consumerPkgName = consumerPkgName; this.googleSignInOptions = googleSignInOptions; }
}
