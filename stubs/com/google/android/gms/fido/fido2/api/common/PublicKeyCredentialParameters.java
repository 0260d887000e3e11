// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class PublicKeyCredentialParameters {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(12);
    public final Integer algorithm;
    public final String type;
    /**
     * No check here; Play services rejects unknown algorithms.
     */
    public PublicKeyCredentialParameters(Integer algorithm, String type) { this.algorithm = algorithm; this.type = type; }
}
