// Stand-in for the Google Play services class com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcelable;

/**
 * Unlike Play services' class, this stub does not implement Parcelable.
 */
public class ModuleInstallStatusUpdate {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(4);
    public final int sessionId;
    public final int installState;
    public final Long bytesDownloaded;
    public final Long totalBytes;
    public final int errorCode;

    public ModuleInstallStatusUpdate(int sessionId, int installState, Long bytesDownloaded, Long totalBytes, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.errorCode = errorCode;
    }
}
