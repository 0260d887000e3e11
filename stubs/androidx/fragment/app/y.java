// Stand-in for the obfuscated safe-parcel parse exception of the Android libraries (androidx.fragment.app.y).
package androidx.fragment.app;

import android.os.Parcel;

public class y extends RuntimeException {
    public y(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
