// Stand-in for the Google Play services class com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest.
package com.google.android.gms.common.moduleinstall.internal;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services safe parcelable.
 */
public class ApiFeatureRequest {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(10);
    public final java.util.ArrayList features;
    public final boolean flag;
    public final String firstText;
    public final String secondText;

    public ApiFeatureRequest(java.util.ArrayList features, boolean flag, String firstText, String secondText) {
        this.features = features;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
