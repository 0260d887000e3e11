// Stand-in for the support library class android.support.v4.os.ResultReceiver.
package android.support.v4.os;

import android.os.Parcelable;

public class ResultReceiver {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(0);
    public parcels.ResultCallbackInterface mReceiver;
}
