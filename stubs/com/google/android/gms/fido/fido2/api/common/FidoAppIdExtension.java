// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class FidoAppIdExtension {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(11);
    public final String appId;
    public FidoAppIdExtension(String appId) { this.appId = appId; }
}
