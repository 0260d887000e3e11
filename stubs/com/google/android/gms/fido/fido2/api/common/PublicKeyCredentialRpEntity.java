// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public class PublicKeyCredentialRpEntity {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(14);
    public final String id;
    public final String name;
    public final String icon;
    public PublicKeyCredentialRpEntity(String id, String name, String icon) { this.id = id; this.name = name; this.icon = icon; }
}
