// Stand-in for the Google Play services class com.google.android.gms.common.api.Scope; no creator of this project builds it, so it
// reads back what its own writeToParcel writes.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        public Scope createFromParcel(Parcel in) { return new Scope(in.readString()); }
        public Scope[] newArray(int size) { return new Scope[size]; }
    };
    public final String scopeUri;
    public Scope(String scopeUri) { this.scopeUri = scopeUri; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(scopeUri); }
}
