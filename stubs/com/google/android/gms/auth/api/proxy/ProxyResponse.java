// Stand-in for the Google Play services class com.google.android.gms.auth.api.proxy.ProxyResponse.
package com.google.android.gms.auth.api.proxy;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public class ProxyResponse {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(24);
    public final int versionCode;
    public final int googlePlayServicesStatusCode;
    public final android.app.PendingIntent recoveryAction;
    public final int statusCode;
    public final android.os.Bundle headers;
    public final byte[] body;
    public ProxyResponse(int versionCode, int googlePlayServicesStatusCode, android.app.PendingIntent recoveryAction, int statusCode, android.os.Bundle headers, byte[] body) { this.versionCode = versionCode; this.googlePlayServicesStatusCode = googlePlayServicesStatusCode; this.recoveryAction = recoveryAction; this.statusCode = statusCode; this.headers = headers; this.body = body; }
}
