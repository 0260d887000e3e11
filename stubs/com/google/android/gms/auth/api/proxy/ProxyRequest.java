// Stand-in for the Google Play services class com.google.android.gms.auth.api.proxy.ProxyRequest.
package com.google.android.gms.auth.api.proxy;

/**
 * Unlike Play services' class, this stub does not implement Parcelable.
 */
public class ProxyRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(23);
    public final int versionCode;
    public final String url;
    public final int httpMethod;
    public final long timeoutMillis;
    public final byte[] body;
    public final android.os.Bundle headers;
    public ProxyRequest(int versionCode, String url, int httpMethod, long timeoutMillis, byte[] body, android.os.Bundle headers) { this.versionCode = versionCode; this.url = url; this.httpMethod = httpMethod; this.timeoutMillis = timeoutMillis; this.body = body; this.headers = headers; }
}
