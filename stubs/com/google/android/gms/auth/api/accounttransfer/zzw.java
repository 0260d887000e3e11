// Stand-in for the Google Play services class com.google.android.gms.auth.api.accounttransfer.zzw.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcelable;

public class zzw {
    public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(0);
    public final java.util.HashSet presentFields;
    public final int versionCode;
    public final String accountType;
    public final int status;
    public final byte[] transferBytes;
    public final android.app.PendingIntent pendingIntent;
    public final DeviceMetaData deviceMetaData;
    public zzw(java.util.HashSet presentFields, int versionCode, String accountType, int status, byte[] transferBytes, android.app.PendingIntent pendingIntent, DeviceMetaData deviceMetaData) { this.presentFields = presentFields; this.versionCode = versionCode; this.accountType = accountType; this.status = status; this.transferBytes = transferBytes; this.pendingIntent = pendingIntent; this.deviceMetaData = deviceMetaData; }
}
