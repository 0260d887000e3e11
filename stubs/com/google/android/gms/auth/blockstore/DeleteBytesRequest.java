// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.DeleteBytesRequest.
package com.google.android.gms.auth.blockstore;

/**
 * Not Parcelable, unlike the Play services class.
 */
public class DeleteBytesRequest {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(28);
    public final java.util.ArrayList keys;
    public final boolean all;
    public DeleteBytesRequest(java.util.ArrayList keys, boolean all) { this.keys = keys; this.all = all; }
}
