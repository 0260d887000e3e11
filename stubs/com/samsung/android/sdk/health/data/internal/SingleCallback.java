// Stand-in for the Samsung Health data SDK's SingleCallback: the binder of a result callback, parcelled as a strong binder.
package com.samsung.android.sdk.health.data.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class SingleCallback implements Parcelable {
    public static final android.os.Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(6);
    public final IBinder binder;

    public SingleCallback(Parcel parcel) {
        binder = parcel.readStrongBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
    }
}
