// Stand-in for the Google Play services class com.google.android.gms.auth.TokenData.
package com.google.android.gms.auth;

import android.os.Parcelable;

/**
 * This stub does not implement Parcelable, unlike the Play services class.
 */
public class TokenData {
    public static final Parcelable.Creator CREATOR = new parcels.TypedParcelCreator(25);
    public final int versionCode;
    public final String token;
    public final Long expirationTime;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final java.util.ArrayList scopes;
    public final String scopeData;

    public TokenData(int versionCode, String token, Long expirationTime, boolean firstFlag, boolean secondFlag, java.util.ArrayList scopes, String scopeData) {
        this.versionCode = versionCode;
        this.token = token;
        this.expirationTime = expirationTime;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.scopes = scopes;
        this.scopeData = scopeData;
    }
}
