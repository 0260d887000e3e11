// Stand-in for the Google Play services class com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable.
package com.google.android.gms.auth.api.signin.internal;

/**
 * Not Parcelable here, unlike the Play services safe parcelable.
 */
public class GoogleSignInOptionsExtensionParcelable {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(26);
    public final int versionCode;
    public final int type;
    public final android.os.Bundle bundle;
    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, android.os.Bundle bundle) { this.versionCode = versionCode; this.type = type; this.bundle = bundle; }
}
