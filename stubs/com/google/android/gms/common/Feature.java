// Stand-in for the Google Play services class com.google.android.gms.common.Feature.
package com.google.android.gms.common;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class Feature {
    public static final Parcelable.Creator CREATOR = new app.parcel2.ParcelCreator(19);
    public final long version;
    public final String name;
    public final int oldVersion;

    public Feature(long version, String name, int oldVersion) {
        this.version = version;
        this.name = name;
        this.oldVersion = oldVersion;
    }
}
