// Stand-in for the Google Play services class com.google.android.gms.common.internal.zat.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zat implements Parcelable {
    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        public zat createFromParcel(Parcel in) { return new zat(in.readInt()); }
        public zat[] newArray(int size) { return new zat[size]; }
    };
    public final int versionCode;
    public zat(int versionCode) { this.versionCode = versionCode; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) { out.writeInt(versionCode); }
}
