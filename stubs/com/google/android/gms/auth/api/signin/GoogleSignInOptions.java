// Stand-in for the Google Play services class com.google.android.gms.auth.api.signin.GoogleSignInOptions; no creator of this project builds it, so it
// reads back what its own writeToParcel writes.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInOptions implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        public GoogleSignInOptions createFromParcel(Parcel in) { return new GoogleSignInOptions(in.readString()); }
        public GoogleSignInOptions[] newArray(int size) { return new GoogleSignInOptions[size]; }
    };
    public final String serverClientId;
    public GoogleSignInOptions(String serverClientId) { this.serverClientId = serverClientId; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(serverClientId); }
}
