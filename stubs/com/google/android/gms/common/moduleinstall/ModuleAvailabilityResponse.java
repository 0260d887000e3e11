// Stand-in for the Google Play services class com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class ModuleAvailabilityResponse {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(1);
    public final int status;
    public final boolean available;

    public ModuleAvailabilityResponse(int status, boolean available) {
        this.status = status;
        this.available = available;
    }
}
