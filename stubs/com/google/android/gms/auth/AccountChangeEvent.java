// Stand-in for the Google Play services class com.google.android.gms.auth.AccountChangeEvent.
package com.google.android.gms.auth;

import android.os.Parcelable;

/**
 * This stub does not implement Parcelable, unlike the Play services class.
 */
public class AccountChangeEvent {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(22);
    public final int id;
    public final long timestamp;
    public final String accountName;
    public final int changeType;
    public final int eventIndex;
    public final String changeData;

    public AccountChangeEvent(int id, long timestamp, String accountName, int changeType, int eventIndex, String changeData) {
        this.id = id;
        this.timestamp = timestamp;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }
}
