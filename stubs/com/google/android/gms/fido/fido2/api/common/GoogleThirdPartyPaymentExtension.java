// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class GoogleThirdPartyPaymentExtension {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(5);
    public final boolean thirdPartyPayment;
    public GoogleThirdPartyPaymentExtension(boolean thirdPartyPayment) { this.thirdPartyPayment = thirdPartyPayment; }
}
