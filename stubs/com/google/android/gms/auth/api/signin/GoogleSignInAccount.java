// Stand-in for the Google Play services class com.google.android.gms.auth.api.signin.GoogleSignInAccount; no creator of this project builds it, so it
// reads back what its own writeToParcel writes.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(in.readString()); }
        public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
    public final String email;
    public GoogleSignInAccount(String email) { this.email = email; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(email); }
}
