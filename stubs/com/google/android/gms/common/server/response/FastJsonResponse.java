// Stand-in for the Google Play services class com.google.android.gms.common.server.response.FastJsonResponse.
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class FastJsonResponse {
    public static class Field implements Parcelable {
        public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
            public Field createFromParcel(Parcel in) { return new Field(in.readInt()); }
            public Field[] newArray(int size) { return new Field[size]; }
        };
        public final int versionCode;
        public Field(int versionCode) { this.versionCode = versionCode; }
        public int describeContents() { return 0; }
        /**
         * Parcels only versionCode; the Play services Field also writes its types and names.
         */
        public void writeToParcel(Parcel out, int flags) { out.writeInt(versionCode); }
    }
}
