// Stand-in for the Google Play services class com.google.android.gms.common.moduleinstall.ModuleInstallResponse.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class ModuleInstallResponse {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(3);
    public final int code;
    public final boolean flag;

    public ModuleInstallResponse(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }
}
