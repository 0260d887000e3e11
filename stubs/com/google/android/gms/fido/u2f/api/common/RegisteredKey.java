// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.RegisteredKey.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class RegisteredKey {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(27);
    public final KeyHandle keyHandle;
    public final String challengeValue;
    public final String appId;
    public RegisteredKey(KeyHandle keyHandle, String challengeValue, String appId) { this.keyHandle = keyHandle; this.challengeValue = challengeValue; this.appId = appId; }
}
