// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.DeleteBytesRequest.
package com.google.android.gms.auth.blockstore;

public class DeleteBytesRequest {
    public final java.util.ArrayList keys;
    public final boolean all;
    public DeleteBytesRequest(java.util.ArrayList keys, boolean all) { this.keys = keys; this.all = all; }
}
