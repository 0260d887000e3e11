// Stand-in for the Google Play services class com.google.android.gms.common.internal.zav.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zav implements Parcelable {
    public static final Parcelable.Creator<zav> CREATOR = new Parcelable.Creator<zav>() {
        public zav createFromParcel(Parcel in) { return new zav(in.readInt()); }
        public zav[] newArray(int size) { return new zav[size]; }
    };
    public final int versionCode;
    public zav(int versionCode) { this.versionCode = versionCode; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) { out.writeInt(versionCode); }
}
