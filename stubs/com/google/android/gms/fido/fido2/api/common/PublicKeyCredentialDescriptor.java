// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class PublicKeyCredentialDescriptor {
    public static final Parcelable.Creator CREATOR = new fido.parcel.ParcelCreatorDispatcher(11);
    public final String type;
    public final byte[] id;
    public final java.util.ArrayList transports;
    /**
     * Unlike Play services, an unknown type or null id passes.
     */
    public PublicKeyCredentialDescriptor(String type, byte[] id, java.util.ArrayList transports) { this.type = type; this.id = id; this.transports = transports; }
}
