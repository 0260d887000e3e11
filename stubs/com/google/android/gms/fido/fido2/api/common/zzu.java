// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.zzu.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class zzu {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(9);
}
