// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.ChannelIdValue.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class ChannelIdValue {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(19);
    public final int type;
    public final String stringValue;
    public final String objectValue;
    public ChannelIdValue(int type, String stringValue, String objectValue) { this.type = type; this.stringValue = stringValue; this.objectValue = objectValue; }
}
