// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and lacks getters.
 */
public class PublicKeyCredentialUserEntity {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(16);
    public final byte[] id;
    public final String name;
    public final String icon;
    public final String displayName;
    public PublicKeyCredentialUserEntity(byte[] id, String name, String icon, String displayName) { this.id = id; this.name = name; this.icon = icon; this.displayName = displayName; }
}
