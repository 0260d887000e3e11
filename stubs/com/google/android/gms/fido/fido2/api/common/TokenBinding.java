// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.TokenBinding.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike Play services.
 */
public class TokenBinding {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(19);
    public final String status;
    public final String tokenBindingId;
    public TokenBinding(String status, String tokenBindingId) { this.status = status; this.tokenBindingId = tokenBindingId; }
}
