// Stand-in for the Google Play services class com.google.android.gms.common.server.converter.StringToIntConverter.
package com.google.android.gms.common.server.converter;

import android.os.Parcelable;

/**
 * Converts nothing and is not Parcelable, unlike Play services.
 */
public class StringToIntConverter {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(15);
    public final int versionCode;
    public final java.util.ArrayList entries;

    public StringToIntConverter(int versionCode, java.util.ArrayList entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }
}
