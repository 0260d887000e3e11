// Stand-in for the Google Play services class com.google.android.gms.auth.api.identity.SignInPassword.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class SignInPassword {
    public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(21);
    public final String id;
    public final String password;
    public SignInPassword(String id, String password) { this.id = id; this.password = password; }
}
