// Stand-in for the Google Play services class com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class ModuleInstallIntentResponse {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(2);
    public final android.app.PendingIntent pendingIntent;

    public ModuleInstallIntentResponse(android.app.PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
