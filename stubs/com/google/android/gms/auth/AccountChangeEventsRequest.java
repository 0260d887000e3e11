// Stand-in for the Google Play services class com.google.android.gms.auth.AccountChangeEventsRequest.
package com.google.android.gms.auth;

import android.os.Parcelable;

/**
 * This stub does not implement Parcelable, unlike the Play services class.
 */
public class AccountChangeEventsRequest {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(23);
    public final int versionCode;
    public final int eventIndex;
    public final String accountName;
    public final android.accounts.Account account;

    public AccountChangeEventsRequest(int versionCode, int eventIndex, String accountName, android.accounts.Account account) {
        this.versionCode = versionCode;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }
}
