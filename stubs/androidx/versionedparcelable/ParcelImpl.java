// Stand-in for the AndroidX class androidx.versionedparcelable.ParcelImpl: keeps its content as the byte array it was written as.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public final byte[] content;
    public ParcelImpl(Parcel parcel) { this.content = parcel.createByteArray(); }
}
