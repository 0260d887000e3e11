// Stand-in for the Google Play services class com.google.android.gms.common.server.FavaDiagnosticsEntity.
package com.google.android.gms.common.server;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class FavaDiagnosticsEntity {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(13);
    public final int versionCode;
    public final int number;
    public final String name;

    public FavaDiagnosticsEntity(int versionCode, int number, String name) {
        this.versionCode = versionCode;
        this.number = number;
        this.name = name;
    }
}
