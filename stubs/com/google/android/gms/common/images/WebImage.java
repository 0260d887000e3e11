// Stand-in for the Google Play services class com.google.android.gms.common.images.WebImage.
package com.google.android.gms.common.images;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class WebImage {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(9);
    public final int versionCode;
    public final android.net.Uri uri;
    public final int width;
    public final int height;

    public WebImage(int versionCode, android.net.Uri uri, int width, int height) {
        this.versionCode = versionCode;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
