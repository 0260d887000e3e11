// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.RetrieveBytesRequest.
package com.google.android.gms.auth.blockstore;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class RetrieveBytesRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(-1);
    public final java.util.ArrayList keys;
    public final boolean all;
    public RetrieveBytesRequest(java.util.ArrayList keys, boolean all) { this.keys = keys; this.all = all; }
}
