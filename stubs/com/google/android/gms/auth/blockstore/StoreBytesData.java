// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.StoreBytesData.
package com.google.android.gms.auth.blockstore;

/**
 * Lacks Play services' CREATOR and Parcelable interface.
 */
public class StoreBytesData {
    public final String key;
    public final boolean shouldBackupToCloud;
    public final byte[] bytes;
    public StoreBytesData(String key, boolean shouldBackupToCloud, byte[] bytes) { this.key = key; this.shouldBackupToCloud = shouldBackupToCloud; this.bytes = bytes; }
}
